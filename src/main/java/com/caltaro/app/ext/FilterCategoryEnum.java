/*
 * Names the three panels that one filter screen switches between, with no behaviour of its own.
 */
package com.caltaro.app.ext;

/**
 * Which panel of the filter screen is visible: the category list, one category's sub-categories
 * or the price range.
 */
public enum FilterCategoryEnum {
    CATEGORY_VISIBLE,
    SUBCATEGORY_VISIBLE,
    PRICE_RANGE_VISIBILITY
}
