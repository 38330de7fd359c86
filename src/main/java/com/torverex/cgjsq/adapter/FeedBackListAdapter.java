/*
 * Binds a list of feedback entries to rows that show a masked phone number, the creation time, the
 * opinion text and, when there is one, a reply. The adapter keeps the list reference handed to its
 * constructor. updateData and addData change that same list and then rebind every row, so
 * getItemCount and onBindViewHolder read the current contents.
 */
package com.torverex.cgjsq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.component.JustifyTextView;
import com.torverex.cgjsq.util.EmptyUtils;
import com.zsxf.framework.bean.FeedBackBean;

import java.util.List;

/**
 * 意见列表
 */
public class FeedBackListAdapter extends RecyclerView.Adapter<FeedBackListAdapter.RecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Activity mActivity;
    private List<FeedBackBean> mList;

    public FeedBackListAdapter(Activity activity, List<FeedBackBean> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public FeedBackListAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_feedback_list, null);
        FeedBackListAdapter.RecyclerViewHolder holder = new FeedBackListAdapter.RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FeedBackListAdapter.RecyclerViewHolder holder, int position) {
        // Any exception while binding, such as a position outside the list, is printed, and that
        // row keeps whatever its views last showed.
        try {
            FeedBackBean itemData = mList.get(position);
            holder.phone_txt.setText(getPhoneString(itemData.getPhone()));
            holder.create_time_txt.setText(itemData.getCreateTime());
            holder.opinion_txt.setText(itemData.getOpinion());
            // The reply block is set to GONE rather than left alone because holders are reused, so
            // a row without a reply must not keep a previous row's reply.
            if(EmptyUtils.isNotEmpty(itemData.getReply())){
                holder.reply_container.setVisibility(View.VISIBLE);
                holder.reply_txt.setText(itemData.getReply());
            }else{
                holder.reply_container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears and refills the list given to the constructor, so the caller's list object changes
     * too, then redraws all rows.
     */
    public void updateData(List<FeedBackBean> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries without removing any, then redraws all rows.
     */
    public void addData(List<FeedBackBean> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the first three and last two characters and puts six asterisks between them, whatever
     * the length: 13812345678 becomes 138******78, and 123456 becomes 123******56. Values that
     * fail EmptyUtils.isNotEmpty or are shorter than six characters are returned unchanged.
     */
    private String getPhoneString(String phone){
        String str = phone;
        if(EmptyUtils.isNotEmpty(str) && str.length() >= 6){
            str = str.substring(0,3)+"******"+str.substring(str.length()-2);
        }
        return str;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout opinion_container;
        private LinearLayout reply_container;
        private TextView phone_txt;
        private TextView create_time_txt;
        private JustifyTextView opinion_txt;
        private JustifyTextView reply_txt;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            opinion_container = itemView.findViewById(R.id.opinion_container);
            reply_container = itemView.findViewById(R.id.reply_container);
            phone_txt = itemView.findViewById(R.id.phone_txt);
            create_time_txt = itemView.findViewById(R.id.create_time_txt);
            opinion_txt = itemView.findViewById(R.id.opinion_txt);
            reply_txt = itemView.findViewById(R.id.reply_txt);
        }

    }

}
