/*
 * Connects the seven buttons of the Contracts screen to navigation and loads titles and texts for
 * two of them. subscribe registers one debounced click stream per button in compositeDisposable.
 * Five buttons open OrderAgreementActivity with a fixed AGREEMENT_INTENT number, while the
 * IadeIptal and TuketiciYasasi buttons open ContractsActivity with a text taken from
 * contractTexts. getTitles fills contractTexts and sets those two button titles from the network,
 * so each of those buttons passes a text only after its content id has loaded; before that, the
 * extra is null.
 */
package com.caltaro.app.fragments.contracts.mvp;

import android.content.Intent;

import com.caltaro.app.activities.agreement.OrderAgreementActivity;
import com.caltaro.app.activities.contracts.ContractsActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.ext.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ContractsPresenter extends BasePresenter {

    private final ContractsView view;
    private final ContractsModel model;
    /**
     * Maps a content id to the main text returned for it. getTitles writes it and the click
     * handlers read it, both on the main thread. If an id is loaded twice, the map keeps the
     * latest text.
     */
    private HashMap<Integer, String> contractTexts = new HashMap<>();

    public ContractsPresenter(ContractsView view, ContractsModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeCaymaHakkiButtonClick());
        compositeDisposable.add(observeMesafeliButtonClick());
        compositeDisposable.add(observeGizlilikButtonClick());
        compositeDisposable.add(observeKullaniciSozlesmesiButtonClick());
        compositeDisposable.add(observeIadeIptalButtonClick());
        compositeDisposable.add(observeTuketiciYasasiButtonClick());
        compositeDisposable.add(observeKisiselVerilerButtonClick());
    }

    private Disposable observeCaymaHakkiButtonClick() {
        // debounce emits a click only after CLICK_DELAY milliseconds pass with no further click,
        // so a burst of taps opens one screen, after the pause. The final observeOn moves the
        // handler back to the main thread, since debounce otherwise emits on its own timer thread.
        return view.onCaymaHakkiButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent agreementIntent = new Intent(model.getActivity(), OrderAgreementActivity.class);
                    // Only this number differs between the OrderAgreementActivity handlers: 12,
                    // 17, 16, 15 and 18.
                    agreementIntent.putExtra("AGREEMENT_INTENT", 12);
                    model.getActivity().startActivity(agreementIntent);
                });
    }

    private Disposable observeMesafeliButtonClick() {
        return view.onMesafeliButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent agreementIntent = new Intent(model.getActivity(), OrderAgreementActivity.class);
                    agreementIntent.putExtra("AGREEMENT_INTENT", 17);
                    model.getActivity().startActivity(agreementIntent);
                });
    }

    private Disposable observeGizlilikButtonClick() {
        return view.onGizlilikButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent agreementIntent = new Intent(model.getActivity(), OrderAgreementActivity.class);
                    agreementIntent.putExtra("AGREEMENT_INTENT", 16);
                    model.getActivity().startActivity(agreementIntent);
                });
    }

    private Disposable observeKullaniciSozlesmesiButtonClick() {
        return view.onKullaniciSozlesmesiButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent agreementIntent = new Intent(model.getActivity(), OrderAgreementActivity.class);
                    agreementIntent.putExtra("AGREEMENT_INTENT", 15);
                    model.getActivity().startActivity(agreementIntent);
                });
    }

    private Disposable observeIadeIptalButtonClick() {
        return view.onIptalIadeHakkiButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent intent = new Intent(model.getActivity(), ContractsActivity.class);
                    intent.putExtra("CONTRACTS_INTENT", Constants.ContractsEnum.IADEIPTAL.getIntValue());
                    // Looks up the text by the SOZLESMELER_IADE_KOSULLARI content id. If getTitles
                    // has not yet succeeded for that id, get returns null and the extra is null.
                    intent.putExtra("CONTRACT_TEXT", contractTexts.get(Constants.ContentId.SOZLESMELER_IADE_KOSULLARI.getIntValue()));
                    model.getActivity().startActivity(intent);
                });
    }

    private Disposable observeTuketiciYasasiButtonClick() {
        return view.onTuketiciYasasiButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent intent = new Intent(model.getActivity(), ContractsActivity.class);
                    intent.putExtra("CONTRACTS_INTENT", Constants.ContractsEnum.TUKETICIYASASI.getIntValue());
                    // The same lookup for the SOZLESMELER_TUKETICI__YASASI id, with the same null
                    // result until that content has loaded.
                    intent.putExtra("CONTRACT_TEXT", contractTexts.get(Constants.ContentId.SOZLESMELER_TUKETICI__YASASI.getIntValue()));
                    model.getActivity().startActivity(intent);
                });
    }

    private Disposable observeKisiselVerilerButtonClick() {
        return view.onKisiselVerilerButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent agreementIntent = new Intent(model.getActivity(), OrderAgreementActivity.class);
                    agreementIntent.putExtra("AGREEMENT_INTENT", 18);
                    model.getActivity().startActivity(agreementIntent);
                });
    }

    /**
     * Fetches one content id on an io thread and handles the result on the main thread, so
     * contractTexts and the view are touched only there. The request is kept in
     * compositeDisposable, so it stops together with the click streams. Calling this once with
     * each id fills both buttons.
     */
    public void getTitles(Integer data) {
        compositeDisposable.add(model.getContent(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ContentResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContentResponseModel contentResponseModel) {
                        // An invalid response is ignored: no text is stored and the title stays as
                        // it was. A valid one stores the main text under the requested id before
                        // setting the title, so the matching button can pass that text on a later
                        // click.
                        if (contentResponseModel.isValidResponse()) {
                            contractTexts.put(data, contentResponseModel.getContentData().getMainText());
                            view.setTitles(contentResponseModel.getContentData().getTitle(), data);
                        }
                    }
                }));
    }
}
