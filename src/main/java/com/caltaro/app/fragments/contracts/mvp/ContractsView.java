/*
 * Inflates the Contracts layout into itself, binds its seven button rows and their labels, and
 * exposes each row's clicks as an Observable for ContractsPresenter. Construction order matters:
 * the layout must be inflated before ButterKnife.bind, and bind must run before initUI touches the
 * labels, or the bound fields are still null. setTitles is the only way the presenter changes
 * text, and it updates only the IptalIade and TuketiciYasasi labels.
 */
package com.caltaro.app.fragments.contracts.mvp;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.Constants;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class ContractsView extends BaseView {

    /**
     * Each row pairs a clickable RelativeLayout, whose clicks feed the presenter, with a TextView
     * label. Every id must exist in fragment_contracts, or bind throws.
     */
    @BindView(R.id.btnCaymaHakki_ContractFragment) RelativeLayout btnCaymaHakki;
    @BindView(R.id.tvCaymaHakki_ContractFragment) TextView tvCaymaHakki;
    @BindView(R.id.btnMesafeli_ContractFragment) RelativeLayout btnMesafeli;
    @BindView(R.id.tvMesafeli_ContractFragment) TextView tvMesafeli;
    @BindView(R.id.btnGizlilik_ContractFragment) RelativeLayout btnGizlilik;
    @BindView(R.id.tvGizlilik_ContractFragment) TextView tvGizlilik;
    @BindView(R.id.btnKullaniciSozlesmesi_ContractFragment) RelativeLayout btnKullaniciSozlesmesi;
    @BindView(R.id.tvKullaniciSozlesmesi_ContractFragment) TextView tvKullaniciSozlesmesi;
    @BindView(R.id.btnIptalIade_ContractFragment) RelativeLayout btnIptalIade;
    @BindView(R.id.tvIptalIade_ContractFragment) TextView tvIptalIade;
    @BindView(R.id.btnTuketiciYasasi_ContractFragment) RelativeLayout btnTuketiciYasasi;
    @BindView(R.id.tvTuketiciYasasi_ContractFragment) TextView tvTuketiciYasasi;
    @BindView(R.id.btnKisiselVeriler_ContractFragment) RelativeLayout btnKisiselVeriler;
    @BindView(R.id.tvKisiselVeriler_ContractFragment) TextView tvKisiselVeriler;

    Activity activity;

    public ContractsView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_contracts, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    /**
     * Applies the typeface from BaseView's getOrgonRegular to all seven labels, calling it once
     * per label.
     */
    private void initUI(Activity activity) {
        tvCaymaHakki.setTypeface(getOrgonRegular(activity));
        tvMesafeli.setTypeface(getOrgonRegular(activity));
        tvGizlilik.setTypeface(getOrgonRegular(activity));
        tvKullaniciSozlesmesi.setTypeface(getOrgonRegular(activity));
        tvIptalIade.setTypeface(getOrgonRegular(activity));
        tvTuketiciYasasi.setTypeface(getOrgonRegular(activity));
        tvKisiselVeriler.setTypeface(getOrgonRegular(activity));
    }

    // Sets the button title that belongs to the given content id
    void setTitles(String title, Integer contentId) {
        // The enum ids are compared by value through equals, so a boxed Integer matches. A null
        // contentId throws NullPointerException, and any other id leaves every title unchanged.
        if (contentId.equals(Constants.ContentId.SOZLESMELER_IADE_KOSULLARI.getIntValue())) {
            tvIptalIade.setText(title);
        } else if (contentId.equals(Constants.ContentId.SOZLESMELER_TUKETICI__YASASI.getIntValue())) {
            tvTuketiciYasasi.setText(title);
        }
    }

    /**
     * RxView.clicks installs the row's click listener when subscribed and removes it on dispose,
     * emitting a placeholder object per click. It must be subscribed on the main thread. Because
     * it sets the view's single click listener, a second subscription to the same row replaces the
     * first.
     */
    public Observable<Object> onCaymaHakkiButtonClick() {
        return RxView.clicks(btnCaymaHakki);
    }

    public Observable<Object> onMesafeliButtonClick() {
        return RxView.clicks(btnMesafeli);
    }

    public Observable<Object> onGizlilikButtonClick() {
        return RxView.clicks(btnGizlilik);
    }

    public Observable<Object> onKullaniciSozlesmesiButtonClick() {
        return RxView.clicks(btnKullaniciSozlesmesi);
    }

    public Observable<Object> onIptalIadeHakkiButtonClick() {
        return RxView.clicks(btnIptalIade);
    }

    public Observable<Object> onTuketiciYasasiButtonClick() {
        return RxView.clicks(btnTuketiciYasasi);
    }

    public Observable<Object> onKisiselVerilerButtonClick() {
        return RxView.clicks(btnKisiselVeriler);
    }
}
