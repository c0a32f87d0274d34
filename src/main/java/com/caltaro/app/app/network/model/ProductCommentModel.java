/*
 * Holds a product's review summary: its description id, name, image, a total and an average point,
 * the comment list and a progress list. Nothing here derives AveragePoint from TotalPoint or the
 * comments; each value is kept exactly as set.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class ProductCommentModel {

    private Integer ProductDescriptionId;
    private String Name;
    private String Image;
    /**
     * TotalPoint is Integer while AveragePoint is Double, so the average can carry a fraction such
     * as 4.5 while the total stays whole.
     */
    private Integer TotalPoint;
    private Double AveragePoint;
    /**
     * Both lists may be null or empty; getters return the stored lists themselves, not copies.
     */
    private List<CommentModel> Comments;
    private List<ProgressModel> Progress;

    public Integer getProductDescriptionId() {
        return ProductDescriptionId;
    }

    public void setProductDescriptionId(Integer productDescriptionId) {
        ProductDescriptionId = productDescriptionId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public Integer getTotalPoint() {
        return TotalPoint;
    }

    public void setTotalPoint(Integer totalPoint) {
        TotalPoint = totalPoint;
    }

    public Double getAveragePoint() {
        return AveragePoint;
    }

    public void setAveragePoint(Double averagePoint) {
        AveragePoint = averagePoint;
    }

    public List<CommentModel> getComments() {
        return Comments;
    }

    public void setComments(List<CommentModel> comments) {
        Comments = comments;
    }

    public List<ProgressModel> getProgress() {
        return Progress;
    }

    public void setProgress(List<ProgressModel> progress) {
        Progress = progress;
    }

    @Override
    public String toString() {
        // Prints all seven fields, quoting the two String ones.
        return "ProductCommentResponseModel{" +
                "ProductDescriptionId=" + ProductDescriptionId +
                ", Name='" + Name + '\'' +
                ", Image='" + Image + '\'' +
                ", TotalPoint=" + TotalPoint +
                ", AveragePoint=" + AveragePoint +
                ", Comments=" + Comments +
                ", Progress=" + Progress +
                '}';
    }
}
