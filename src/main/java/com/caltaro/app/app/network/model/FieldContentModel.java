/*
 * Pairs one FieldModel with the list of ParentFieldsModel entries attached to it. Both are null
 * until set or filled from JSON, so callers check before iterating ParentFields.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class FieldContentModel {

    private FieldModel Field;

    private List<ParentFieldsModel> ParentFields;

    public FieldModel getField() {
        return Field;
    }

    public void setField(FieldModel field) {
        Field = field;
    }

    public List<ParentFieldsModel> getParentFields() {
        return ParentFields;
    }

    public void setParentFields(List<ParentFieldsModel> parentFields) {
        ParentFields = parentFields;
    }

    /**
     * Delegates to the nested toString methods, so the output includes every value of the
     * FieldModel.
     */
    @Override
    public String toString() {
        return "FieldContentModel{" +
                "Field=" + Field +
                ", ParentFields=" + ParentFields +
                '}';
    }
}
