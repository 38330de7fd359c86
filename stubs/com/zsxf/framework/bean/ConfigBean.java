// Stands in for the maker's ConfigBean: the config lookup's answer, a list of config items.
package com.zsxf.framework.bean;

import java.util.List;

public class ConfigBean {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {

        private String configValue;
        private String adType;
        private String payType;
        private String remark;

        public String getConfigValue() {
            return configValue;
        }

        public String getAdType() {
            return adType;
        }

        public String getPayType() {
            return payType;
        }

        public String getRemark() {
            return remark;
        }
    }
}
