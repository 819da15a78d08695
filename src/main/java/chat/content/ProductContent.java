/*
 * Product card payload with a title, price, sales, query parameters, a picture, the seller's name
 * and the seller's avatar. Price and sales are kept as strings exactly as received, so no
 * arithmetic or formatting happens here.
 */
package chat.content;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

public final class ProductContent extends BaseContent {

    /**
     * 标题
     */
    @com.google.gson.annotations.SerializedName(value = "product_title")
    private String productTitle = "";

    /**
     * 价格
     */
    @com.google.gson.annotations.SerializedName(value = "product_price")
    private String productPrice = "";

    /**
     * 销售量
     */
    @com.google.gson.annotations.SerializedName(value = "product_sales")
    private String productSales = "";

    /**
     * An opaque string returned by getProductQueryParams. It starts empty, and nothing in this
     * class parses it.
     */
    @com.google.gson.annotations.SerializedName(value = "product_query_params")
    private String productQueryParams = "";

    /**
     * 封面图
     */
    @com.google.gson.annotations.SerializedName(value = "product_picture")
    private UrlModel productPicture;

    /**
     * 卖家名
     */
    @com.google.gson.annotations.SerializedName(value = "seller_name")
    private String sellerName = "";

    /**
     * 卖家头像
     */
    @com.google.gson.annotations.SerializedName(value = "seller_avatar")
    private UrlModel sellerAvatar;

    /**
     * Reads productTitle, which is keyed product_title; the getter name drops the product prefix.
     */
    public final String getTitle() {
        return this.productTitle;
    }

    public final String getProductPrice() {
        return this.productPrice;
    }

    public final String getProductSales() {
        return this.productSales;
    }

    public final String getProductQueryParams() {
        return this.productQueryParams;
    }

    /**
     * Unlike the string fields, the picture and the avatar have no default, so both may be null.
     */
    public final UrlModel getProductPicture() {
        return this.productPicture;
    }

    public final String getSellerName() {
        return this.sellerName;
    }

    public final UrlModel getSellerAvatar() {
        return this.sellerAvatar;
    }
}
