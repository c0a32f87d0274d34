/*
 * Binds seven pairs of views, each a RelativeLayout and a TextView, from a layout into the fields
 * of a ContractsView, and later clears them. The constructor finds every view by id under a source
 * view and writes it straight into the target's fields. Because the fields are written directly,
 * they must stay reachable from this package. unbind sets the same fields back to null and forgets
 * the target, so it works once per binding.
 */
package com.caltaro.app.fragments.contracts.mvp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class ContractsView_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind; a null here is how a repeated unbind is detected.
   */
  private ContractsView target;

  /**
   * Passing the target as its own source requires ContractsView to be a View that contains every
   * listed id.
   */
  public ContractsView_ViewBinding(ContractsView target) {
    this(target, target);
  }

  /**
   * Each lookup throws when its id is missing under source or the view has another class, and the
   * quoted text names the failing field in that error. Fields assigned before a failing lookup
   * stay set.
   */
  public ContractsView_ViewBinding(ContractsView target, View source) {
    this.target = target;

    target.btnCaymaHakki = Utils.findRequiredViewAsType(source, R.id.btnCaymaHakki_ContractFragment, "field 'btnCaymaHakki'", RelativeLayout.class);
    target.tvCaymaHakki = Utils.findRequiredViewAsType(source, R.id.tvCaymaHakki_ContractFragment, "field 'tvCaymaHakki'", TextView.class);
    target.btnMesafeli = Utils.findRequiredViewAsType(source, R.id.btnMesafeli_ContractFragment, "field 'btnMesafeli'", RelativeLayout.class);
    target.tvMesafeli = Utils.findRequiredViewAsType(source, R.id.tvMesafeli_ContractFragment, "field 'tvMesafeli'", TextView.class);
    target.btnGizlilik = Utils.findRequiredViewAsType(source, R.id.btnGizlilik_ContractFragment, "field 'btnGizlilik'", RelativeLayout.class);
    target.tvGizlilik = Utils.findRequiredViewAsType(source, R.id.tvGizlilik_ContractFragment, "field 'tvGizlilik'", TextView.class);
    target.btnKullaniciSozlesmesi = Utils.findRequiredViewAsType(source, R.id.btnKullaniciSozlesmesi_ContractFragment, "field 'btnKullaniciSozlesmesi'", RelativeLayout.class);
    target.tvKullaniciSozlesmesi = Utils.findRequiredViewAsType(source, R.id.tvKullaniciSozlesmesi_ContractFragment, "field 'tvKullaniciSozlesmesi'", TextView.class);
    target.btnIptalIade = Utils.findRequiredViewAsType(source, R.id.btnIptalIade_ContractFragment, "field 'btnIptalIade'", RelativeLayout.class);
    target.tvIptalIade = Utils.findRequiredViewAsType(source, R.id.tvIptalIade_ContractFragment, "field 'tvIptalIade'", TextView.class);
    target.btnTuketiciYasasi = Utils.findRequiredViewAsType(source, R.id.btnTuketiciYasasi_ContractFragment, "field 'btnTuketiciYasasi'", RelativeLayout.class);
    target.tvTuketiciYasasi = Utils.findRequiredViewAsType(source, R.id.tvTuketiciYasasi_ContractFragment, "field 'tvTuketiciYasasi'", TextView.class);
    target.btnKisiselVeriler = Utils.findRequiredViewAsType(source, R.id.btnKisiselVeriler_ContractFragment, "field 'btnKisiselVeriler'", RelativeLayout.class);
    target.tvKisiselVeriler = Utils.findRequiredViewAsType(source, R.id.tvKisiselVeriler_ContractFragment, "field 'tvKisiselVeriler'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractsView target = this.target;
    // A second unbind throws instead of passing silently, so double teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so from here on this binding counts as unbound.
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order, so the target
    // stops holding the views; a field added above needs a matching line here.
    target.btnCaymaHakki = null;
    target.tvCaymaHakki = null;
    target.btnMesafeli = null;
    target.tvMesafeli = null;
    target.btnGizlilik = null;
    target.tvGizlilik = null;
    target.btnKullaniciSozlesmesi = null;
    target.tvKullaniciSozlesmesi = null;
    target.btnIptalIade = null;
    target.tvIptalIade = null;
    target.btnTuketiciYasasi = null;
    target.tvTuketiciYasasi = null;
    target.btnKisiselVeriler = null;
    target.tvKisiselVeriler = null;
  }
}
