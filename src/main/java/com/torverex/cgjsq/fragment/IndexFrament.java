/*
 * Holds the home form's values in fields, updated one at a time as the binding's text watchers
 * call the change methods. goCalc packs those values into an Intent and starts
 * DaylightingActivity. Text values are trimmed as they are typed. Numeric values change only when
 * the new text passes the NumberUtils check, so an empty or rejected field keeps its last accepted
 * value, starting from defaults such as spacing 10.0 and floor 10. onCreateView must run first,
 * because it makes this fragment the binding's cur.
 */
package com.torverex.cgjsq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torverex.cgjsq.activity.DaylightingActivity;
import com.torverex.cgjsq.databinding.FragmentIndexBinding;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 首页：采光计算表单，计算时把表单的值交给 DaylightingActivity
 */
public class IndexFrament extends BaseFragment {
    FragmentIndexBinding binding;
    //城市
    private String cityName = "";
    //经度
    private String longDeg = "";
    //纬度
    private String latDeg = "";
    //楼间距（米）
    private Double distance = 10.0;
    //所在楼层
    private Integer myFloor = 10;
    //本楼层高（米）
    private Double floorHeight = 3.0;
    //前楼层数
    private Integer enemyFloor = 11;
    //前楼层高（米）
    private Double enemyFloorHeight = 3.0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot false: the fragment framework adds the returned view to container itself.
        binding = FragmentIndexBinding.inflate(inflater, container, false);
        // Without this the binding's callbacks see a null cur and drop every edit and the click.
        binding.setCur(this);
        return binding.getRoot();
    }

    public void changeCityName(Editable v) {
        cityName = v.toString().trim();
    }

    public void changeLongDeg(Editable v) {
        longDeg = v.toString().trim();
    }

    public void changeLatDeg(Editable v) {
        latDeg = v.toString().trim();
    }

    public void changeDistance(Editable v) {
        // Text that isNumber rejects, such as an empty field while the user is clearing it, leaves
        // distance unchanged.
        if (NumberUtils.isNumber(v.toString())) {
            distance = Double.parseDouble(v.toString());
        }
    }

    public void changeMyFloor(Editable v) {
        // isDigits accepts only the characters 0 to 9 and rejects empty text, so "12" sets 12
        // while "-1", "3.5" or "" keep the previous floor.
        if (NumberUtils.isDigits(v.toString())) {
            myFloor = Integer.parseInt(v.toString());
        }
    }

    public void changeFloorHeight(Editable v) {
        if (NumberUtils.isNumber(v.toString())) {
            floorHeight = Double.parseDouble(v.toString());
        }
    }

    public void changeEnemyFloor(Editable v) {
        if (NumberUtils.isDigits(v.toString())) {
            enemyFloor = Integer.parseInt(v.toString());
        }
    }

    public void changeEnemyFloorHeight(Editable v) {
        if (NumberUtils.isNumber(v.toString())) {
            enemyFloorHeight = Double.parseDouble(v.toString());
        }
    }

    public void goCalc() {
        Intent intent = new Intent(getActivity(), DaylightingActivity.class);
        // The values come from the fields as last updated, not from the views, so a field showing
        // rejected text sends its previous value.
        intent.putExtra("cityName", cityName);
        intent.putExtra("longDeg", longDeg);
        intent.putExtra("latDeg", latDeg);
        intent.putExtra("distance", distance);
        intent.putExtra("myFloor", myFloor);
        intent.putExtra("floorHeight", floorHeight);
        intent.putExtra("enemyFloor", enemyFloor);
        intent.putExtra("enemyFloorHeight", enemyFloorHeight);
        startActivity(intent);
    }
}
