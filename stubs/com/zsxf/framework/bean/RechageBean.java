// Stands in for the maker's RechageBean: a VIP product.
package com.zsxf.framework.bean;

public class RechageBean {

    private String productId;
    private String name;
    private String remark;
    private String tags;
    private String description;
    private Integer signType;
    private String price;
    private String salePrice;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getTags() {
        return tags;
    }

    public String getDescription() {
        return description;
    }

    public Integer getSignType() {
        return signType;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }
}
