/*
 * Fills the directions screen from the model and turns taps on email, phone, mobile and the
 * directions label into email, call and map actions. setUI copies fields from whichever of
 * StoreModel or Data is set into DirectionView, and picks a status colour from keywords in
 * reference2. subscribe wires four debounced click streams whose handlers read the model when the
 * click arrives. The model must be filled before subscribe, because the maps handler chooses its
 * source model once, at subscription time.
 */
package com.caltaro.app.fragments.map.mvp;

import android.view.View;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.model.Data;
import com.caltaro.app.app.network.model.StoreModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DirectionPresenter extends BasePresenter {


    private final DirectionView view;
    private final DirectionModel model;


    public DirectionPresenter(DirectionView view, DirectionModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeEmailButtonClick());
        compositeDisposable.add(observePhoneButtonClick());
        compositeDisposable.add(observeCellPhoneButtonClick());
        compositeDisposable.add(observeMapsButtonClick());
    }


    /**
     * Runs the StoreModel branch first, then the Data branch; if both are set, Data values
     * overwrite what the store branch wrote.
     */
    public void setUI() {
        StoreModel storeModel = model.getStoreModel();
        Data data = model.getDataModel();

        if(storeModel !=null){
            model.setStoreModel(storeModel);

            // Missing town or city become empty strings, so addres "Main St", town null and city
            // "Ankara" give "Main St  / Ankara"; a null addres still prints as "null".
            String town = storeModel.getTown() != null ? storeModel.getTown() : "";
            String city = storeModel.getCity() != null ? storeModel.getCity() : "";

            view.setAddress(storeModel.getAddres() + " " + town + " / " + city);
            // Phone numbers are only written when present, so a null leaves the view's earlier
            // text in place.
            if (storeModel.getMobile() != null) {
                view.setCellPhone(storeModel.getMobile());
            }
            if (storeModel.getPhone() != null) {
                view.setPhone(storeModel.getPhone());
            }
            view.setEmail(storeModel.getEmail());
            // Opening and closing times are joined by a space, e.g. "09:00" and "18:00" give
            // "09:00 18:00".
            view.setWorkingHours(storeModel.getOpenningTime() + " " + storeModel.getClosingTime());
            view.setTitle(storeModel.getName());

            // The keywords are checked in order on the lower-cased text and the first match wins,
            // so text containing both "geçici" and "açık" gets the closed colour.
            if(storeModel.getReference2() != null && storeModel.getReference2().toLowerCase().contains("geçici")){
                view.txtStoreState.setTextColor(view.getContext().getResources().getColor(R.color.colorStoreClose));
                view.setTxtStoreState(storeModel.getReference2());
            }else if(storeModel.getReference2() != null && storeModel.getReference2().toLowerCase().contains("kapalı")){
                view.txtStoreState.setTextColor(view.getContext().getResources().getColor(R.color.colorStoreClose));
                view.setTxtStoreState(storeModel.getReference2());
            }else if(storeModel.getReference2() != null && storeModel.getReference2().toLowerCase().contains("açık")){
                view.txtStoreState.setTextColor(view.getContext().getResources().getColor(R.color.stokta_var));
                view.setTxtStoreState(storeModel.getReference2());
            }else{
                view.txtStoreState.setVisibility(View.GONE);
                view.txtStoreStateTitle.setVisibility(View.GONE);
            }
        }

        if(data != null){
            model.setDataModel(data);

            String town = data.getTown() != null ? data.getTown() : "";
            String city = data.getCity() != null ? data.getCity() : "";

            view.setAddress(data.getAddres() + " " + town + " / " + city);
            if (data.getMobile() != null) {
                view.setCellPhone(data.getMobile());
            }
            if (data.getPhone() != null) {
                view.setPhone(data.getPhone());
            }
            view.setEmail(data.getEmail());
            view.setWorkingHours(data.getOpenningTime() + " " + data.getClosingTime());
            view.setTitle(data.getName());

            // Unlike the store branch, a non-null reference2 here makes the whole state container
            // visible, and a null one hides it.
            if(data.getReference2() != null){
                view.relativeStoreState.setVisibility(View.VISIBLE);
                if(data.getReference2().toLowerCase().contains("geçici")){
                    view.txtStoreState.setTextColor(view.getContext().getResources().getColor(R.color.colorStoreClose));
                    view.setTxtStoreState(data.getReference2());
                }else if(data.getReference2().toLowerCase().contains("kapalı")){
                    view.txtStoreState.setTextColor(view.getContext().getResources().getColor(R.color.colorStoreClose));
                    view.setTxtStoreState(data.getReference2());
                }else if(data.getReference2().toLowerCase().contains("açık")){
                    view.txtStoreState.setTextColor(view.getContext().getResources().getColor(R.color.stokta_var));
                    view.setTxtStoreState(data.getReference2());
                }else{
                    // Only the state text is hidden here; its title stays visible inside the shown
                    // container.
                    view.txtStoreState.setVisibility(View.GONE);
                }
            }else{
                view.relativeStoreState.setVisibility(View.GONE);
            }
        }
    }


    /**
     * debounce passes a click only after CLICK_DELAY ms without another, so a burst of taps yields
     * one email action; the last observeOn puts the handler on the main thread.
     */
    private Disposable observeEmailButtonClick() {
        return view
                .onEmailButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> view.sendEmail(model.getStoreModel() != null
                        ? model.getStoreModel().getEmail() : model.getDataModel().getEmail()));
    }

    /**
     * The number is read from the model at click time, falling back to the Data model when no
     * StoreModel is set.
     */
    private Disposable observePhoneButtonClick() {
        return view
                .onPhoneButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> view.callNumber(model.getStoreModel() != null
                        ? model.getStoreModel().getPhone() : model.getDataModel().getPhone()));
    }

    /**
     * Same as the phone handler but uses the mobile number.
     */
    private Disposable observeCellPhoneButtonClick() {
        return view
                .onCellPhoneButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> view.callNumber(model.getStoreModel() != null
                        ? model.getStoreModel().getMobile() : model.getDataModel().getMobile()));
    }

    /**
     * The source model is chosen here, once per subscription, so a model set after subscribe does
     * not change which one the map uses.
     */
    private Disposable observeMapsButtonClick() {
        if (model.getStoreModel() != null){
            return view
                    .onMapsButtonClick()
                    .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> view.getMap(model.getStoreModel().getLatitude(), model.getStoreModel().getLongitude(),model.getStoreModel().getName()));
        }else {
            return view
                    .onMapsButtonClick()
                    .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o ->view.getMap(model.getDataModel().getLatitude(), model.getDataModel().getLongitude(),model.getDataModel().getName()));
        }
    }
}
