/*
 * Drives the filter screen by wiring click, text and focus listeners onto the view's widgets. The
 * two price fields are shown as grouped numbers with a " TL" suffix. On OK, the presenter packs
 * the tag groups, price range, stock flag and userSelectedPriceRange into a result Intent and
 * finishes the activity. init installs the widget listeners, and subscribe adds the two Rx button
 * streams to compositeDisposable from the base class. Price checks compare against the model's
 * min/max, while out-of-range values are replaced with the presenter's own minPrice/maxPrice,
 * which are set through its setters.
 */
package com.caltaro.app.activities.filter.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.R;
import com.caltaro.app.activities.filter.adapter.FilterSubCategoryAdapter;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.model.TagGroupModel;
import com.caltaro.app.ext.FilterCategoryEnum;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.KeyboardUtils;
import com.caltaro.app.ext.SharedPrefs;
import com.davidecirillo.multichoicerecyclerview.MultiChoiceAdapter;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class FilterPresenter extends BasePresenter {
    private final FilterView filterView;
    private final FilterModel model;
    /**
     * Defaults to false; it changes only through setUserSelectedPriceRange and is read only when
     * the OK result is built.
     */
    private boolean userSelectedPriceRange;

    public FilterPresenter(FilterView filterView, FilterModel model) {
        this.filterView = filterView;
        this.model = model;
    }

    /**
     * Calling this twice subscribes each button twice, so a click would then run its handler
     * twice.
     */
    public void subscribe() {
        compositeDisposable.add(observeOkButtonClick());
        compositeDisposable.add(observeStockButtonClick());
        if (model.getTagGroupModels() != null){
            int size = model.getTagGroupModels().size();
        }
    }

    public void init() {
        // The clicked position is used directly as an index into model.getTagGroupModels(). A row
        // whose name equals the price-range title string opens the price panel. Any other row gets
        // a fresh FilterSubCategoryAdapter over that group's list.
        ItemClickSupport.addTo(filterView.rvCategory).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                if (model.getTagGroupModels().get(position).getName().equals(filterView.getResString(R.string.activity_filter_max_price_range_title))) {
                    filterView.setViewVisibility(FilterCategoryEnum.PRICE_RANGE_VISIBILITY);
                } else {
                    filterView.filterSubCategoryAdapter = new FilterSubCategoryAdapter(model.getTagGroupModels().get(position).getList());
                    filterView.rvSubCategory.setAdapter(filterView.filterSubCategoryAdapter);
                    filterView.setViewVisibility(FilterCategoryEnum.SUBCATEGORY_VISIBLE);
                }
            }
        });

        filterView.etMinPrice.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // setFormattedPrice calls setText, which fires onTextChanged again, so the watcher
                // detaches first to avoid recursing and re-attaches afterwards. For example,
                // typing 5 into "1,234 TL" just before the suffix gives "1,2345 TL", which becomes
                // "12345" and is shown as "12,345 TL".
                filterView.etMinPrice.removeTextChangedListener(this);
                try {
                    String originalString = getOriginalPriceText(s.toString());
                    setFormattedPrice(originalString, filterView.etMinPrice);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
                filterView.etMinPrice.addTextChangedListener(this);
            }
        });

        filterView.etMaxPrice.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Same remove, reformat and re-add cycle as the minimum field, for the same
                // recursion reason.
                filterView.etMaxPrice.removeTextChangedListener(this);
                try {
                    String originalString = getOriginalPriceText(s.toString());
                    setFormattedPrice(originalString, filterView.etMaxPrice);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
                filterView.etMaxPrice.addTextChangedListener(this);
            }
        });

        filterView.etMinPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur, the minimum is clamped into range and reformatted. For example, with a
                // model minimum of 100, an input of 50 is replaced by the presenter's minPrice.
                // With 500 in the max field, an input of 900 becomes 500. On focus, the cursor is
                // placed three characters from the end, just before " TL".
                if (!hasFocus){
                    int minPriceUserInput = filterView.getMinPriceValue();
                    if(minPriceUserInput < model.getMinPrice()){
                        minPriceUserInput = getMinPrice();
                    }
                    else if(minPriceUserInput > filterView.getMaxPriceValue())
                        minPriceUserInput = filterView.getMaxPriceValue();

                    setFormattedPrice(String.valueOf(minPriceUserInput), filterView.etMinPrice);
                }else{
                    filterView.etMinPrice.setSelection(filterView.etMinPrice.getText().toString().length() - 3);
                }
            }
        });

        filterView.etMaxPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur, the maximum is clamped the other way. A value below the current min
                // field is raised to that value. A value above the model's maximum is replaced by
                // the presenter's maxPrice.
                if (!hasFocus){
                    int maxPriceUserInput = filterView.getMaxPriceValue();
                    if(maxPriceUserInput < filterView.getMinPriceValue()) {
                        maxPriceUserInput = filterView.getMinPriceValue();
                    }
                    else if(maxPriceUserInput > model.getMaxPrice())
                        maxPriceUserInput = getMaxPrice();

                    setFormattedPrice(String.valueOf(maxPriceUserInput), filterView.etMaxPrice);
                }else{
                    filterView.etMaxPrice.setSelection(filterView.etMaxPrice.getText().toString().length() - 3);
                }
            }
        });
    }

    /**
     * formatText must be a plain integer string. The focus handlers pass String.valueOf of an int,
     * which always parses, while the text watchers may pass text that does not and catch the
     * exception.
     */
    private void setFormattedPrice(String formatText, EditText editText){
        Long parsed = Long.parseLong(formatText);
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        // Grouping separators come from the default locale, e.g. 1234567 becomes "1,234,567" in an
        // English locale or "1.234.567" in a Turkish one. Any other locale separator is shown as a dot.
        formatter.applyPattern("#,###,###,###");
        // Forcing any other separator to a dot keeps the output within the characters
        // getOriginalPriceText strips, so the next keystroke can be parsed back.
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        char groupingSeparator = symbols.getGroupingSeparator();
        if (groupingSeparator != ',' && groupingSeparator != '.') {
            symbols.setGroupingSeparator('.');
            formatter.setDecimalFormatSymbols(symbols);
        }
        String formattedString = formatter.format(parsed);

        //setting text after format to EditText
        editText.setText(formattedString + " TL");
        // Three characters from the end sits just before " TL", so new digits go ahead of the
        // suffix.
        editText.setSelection(editText.getText().length() - 3);
    }

    /**
     * Reverses setFormattedPrice by removing commas, the " TL" suffix and dots. For example,
     * "12.345 TL" becomes "12345". replaceAll takes a regex, so the dot is escaped, and the comma
     * and " TL" need no escaping.
     */
    private String getOriginalPriceText(CharSequence s){
        String originalString = s.toString();
        if(originalString.contains(",")){
            originalString=originalString.replaceAll(",","");
        }
        if(originalString.contains(" TL")){
            originalString=originalString.replaceAll(" TL","");
        }
        if(originalString.contains(".")){
            originalString=originalString.replaceAll("\\.","");
        }

        return originalString;
    }

    /**
     * Nothing is written unless both the bundle and the adapter are non-null.
     */
    public void saveInstance(Bundle savedInstanceState, MultiChoiceAdapter multiChoiceAdapter) {
        if (savedInstanceState != null) {
            if (multiChoiceAdapter != null) {
                multiChoiceAdapter.onSaveInstanceState(savedInstanceState);
            }
        }
    }

    public void restoreInstance(Bundle savedInstanceState, MultiChoiceAdapter multiChoiceAdapter) {
        // Only the adapter is null-checked here; the bundle is passed on as given.
        if (multiChoiceAdapter != null) multiChoiceAdapter.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Serializes the whole tag group list with Gson under one extra and copies both field values
     * into the model before reading them back into extras. It then sets RESULT_OK, finishes the
     * activity and hides the keyboard.
     */
    private Disposable observeOkButtonClick() {
        return filterView.onOkClick()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("PRODUCT_LIST_FILTER_TAG_SELECTED_LIST", new Gson().toJson(model.getTagGroupModels()));

                    model.setMinPrice(filterView.getMinPriceValue());
                    model.setMaxPrice(filterView.getMaxPriceValue());
                    returnIntent.putExtra("PRODUCT_LIST_FILTER_MIN_PRICE", model.getMinPrice());
                    returnIntent.putExtra("PRODUCT_LIST_FILTER_MAX_PRICE", model.getMaxPrice());

                    returnIntent.putExtra("isUserSelectedPriceRange", userSelectedPriceRange);

                    if (filterView.checkBox.isChecked()) {
                        returnIntent.putExtra("dontShowNotInStock", filterView.checkBox.isChecked());
                    } else
                        returnIntent.putExtra("dontShowNotInStock", false);

                    model.getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    model.getActivity().finish();
                    KeyboardUtils.hideKeyboard(filterView.activity);
                });
    }

    /**
     * Each click flips the checkbox and writes its new state to SharedPrefs, so the stored
     * preference follows every toggle.
     */
    private Disposable observeStockButtonClick() {
        return filterView.onStockClick()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    filterView.checkBox.setChecked(!filterView.checkBox.isChecked());
                    if (filterView.checkBox.isChecked()) {
                        SharedPrefs.setStockClick(filterView.activity, filterView.checkBox.isChecked());
                    } else {
                        SharedPrefs.setStockClick(filterView.activity, false);
                    }
                });
    }

    /**
     * Presenter-side bounds, defaulting to 0, that the focus handlers substitute for out-of-range
     * input. They are separate from the model's min/max, which the comparisons use.
     */
    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    private int minPrice;
    private int maxPrice;

    public void setUserSelectedPriceRange(boolean selected) {
        this.userSelectedPriceRange = selected;
    }
}
