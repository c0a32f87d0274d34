/*
 * Binds the My Account screen's widgets to fields of a MyAccountView using Butterknife. The
 * constructor looks up every widget by resource id under a source view and assigns it to the
 * matching field. unbind() clears those same fields. Binding happens all at once, so the layout
 * must contain every listed id. Each binding object can be unbound only once, and afterwards the
 * target holds no widget references.
 */
package com.caltaro.app.fragments.myAccount.mvp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class MyAccountView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the binding as already
   * released.
   */
  private MyAccountView target;

  /**
   * Uses the target itself as the view tree to search, which compiles only because MyAccountView
   * is a View.
   */
  public MyAccountView_ViewBinding(MyAccountView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing under source or the found view is not the requested
   * class, and the quoted field name goes into that error message. One bad id therefore stops the
   * whole binding.
   */
  public MyAccountView_ViewBinding(MyAccountView target, View source) {
    this.target = target;

    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frameContainer_MyAccountFragment, "field 'frameContainer'", FrameLayout.class);
    // The toolbar id has no screen suffix, so the lookup takes the first view with that id found
    // under source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'toolbar'", Toolbar.class);
    target.llProfileNameContainer = Utils.findRequiredViewAsType(source, R.id.llProfileNameContainer_MyAccountFragment, "field 'llProfileNameContainer'", LinearLayout.class);
    target.btnMyStoreOrder = Utils.findRequiredViewAsType(source, R.id.btnMyStoreOrder_MyAccountFragment, "field 'btnMyStoreOrder'", RelativeLayout.class);
    target.btnMyOrders = Utils.findRequiredViewAsType(source, R.id.btnMyOrders_MyAccountFragment, "field 'btnMyOrders'", RelativeLayout.class);
    target.btnMyInfos = Utils.findRequiredViewAsType(source, R.id.btnMyInfos_MyAccountFragment, "field 'btnMyInfos'", RelativeLayout.class);
    target.btnMyAddress = Utils.findRequiredViewAsType(source, R.id.btnMyAddress_MyAccountFragment, "field 'btnMyAddress'", RelativeLayout.class);
    // The field is btnMyFavorites but the id is btnFavorites_MyAccountFragment; renaming either
    // side needs the other kept in step.
    target.btnMyFavorites = Utils.findRequiredViewAsType(source, R.id.btnFavorites_MyAccountFragment, "field 'btnMyFavorites'", RelativeLayout.class);
    target.btnContact = Utils.findRequiredViewAsType(source, R.id.btnContact_MyAccountFragment, "field 'btnContact'", RelativeLayout.class);
    target.btnAbout = Utils.findRequiredViewAsType(source, R.id.btnAbout_MyAccountFragment, "field 'btnAbout'", RelativeLayout.class);
    target.btnFaq = Utils.findRequiredViewAsType(source, R.id.btnFaq_MyAccountFragment, "field 'btnFaq'", RelativeLayout.class);
    target.btnProcessGuide = Utils.findRequiredViewAsType(source, R.id.btnProcessGuide_MyAccountFragment, "field 'btnProcessGuide'", RelativeLayout.class);
    target.btnLiveSupport = Utils.findRequiredViewAsType(source, R.id.btnLiveSupport_MyAccountFragment, "field 'btnLiveSupport'", RelativeLayout.class);
    target.btnContracts = Utils.findRequiredViewAsType(source, R.id.btnContracts_MyAccountFragment, "field 'btnContracts'", RelativeLayout.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btnLogout_MyAccountFragment, "field 'btnLogout'", RelativeLayout.class);
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tvHello_MyAccountFragment, "field 'tvHello'", TextView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName_MyAccountFragment, "field 'tvProfileName'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister_MyAccountFragment, "field 'tvRegister'", TextView.class);
    target.tvMyOrderTitle = Utils.findRequiredViewAsType(source, R.id.myOrdersTitle_MyAccountFragment, "field 'tvMyOrderTitle'", TextView.class);
    target.tvMyInfosTitle = Utils.findRequiredViewAsType(source, R.id.myInfosTitle_MyAccountFragment, "field 'tvMyInfosTitle'", TextView.class);
    target.tvMyAddressTitle = Utils.findRequiredViewAsType(source, R.id.myAddressTitle_MyAccountFragment, "field 'tvMyAddressTitle'", TextView.class);
    target.tvMyFavoritesTitle = Utils.findRequiredViewAsType(source, R.id.myFavoritesTitle_MyAccountFragment, "field 'tvMyFavoritesTitle'", TextView.class);
    // From here on the title ids end in _MyAccount rather than _MyAccountFragment, and each must
    // match the layout exactly.
    target.tvContactTitle = Utils.findRequiredViewAsType(source, R.id.myContactTitle_MyAccount, "field 'tvContactTitle'", TextView.class);
    target.tvAboutTitle = Utils.findRequiredViewAsType(source, R.id.myAboutTitle_MyAccount, "field 'tvAboutTitle'", TextView.class);
    target.tvFaqTitle = Utils.findRequiredViewAsType(source, R.id.myFaqTitle_MyAccount, "field 'tvFaqTitle'", TextView.class);
    target.tvProcessGuideTitle = Utils.findRequiredViewAsType(source, R.id.myProcessGuideTitle_MyAccount, "field 'tvProcessGuideTitle'", TextView.class);
    target.tvLiveSupportTitle = Utils.findRequiredViewAsType(source, R.id.myLiveSupportTitle_MyAccount, "field 'tvLiveSupportTitle'", TextView.class);
    target.tvContractsTitle = Utils.findRequiredViewAsType(source, R.id.myContractsTitle_MyAccount, "field 'tvContractsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the widget fields are
    // nulled.
    MyAccountView target = this.target;
    // A second unbind() call finds target null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each widget field drops the references to the view tree so it can be collected after
    // the screen goes away. This list must mirror the constructor's list, or a skipped field keeps
    // its widget alive.
    target.frameContainer = null;
    target.toolbar = null;
    target.llProfileNameContainer = null;
    target.btnMyStoreOrder = null;
    target.btnMyOrders = null;
    target.btnMyInfos = null;
    target.btnMyAddress = null;
    target.btnMyFavorites = null;
    target.btnContact = null;
    target.btnAbout = null;
    target.btnFaq = null;
    target.btnProcessGuide = null;
    target.btnLiveSupport = null;
    target.btnContracts = null;
    target.btnLogout = null;
    target.tvHello = null;
    target.tvProfileName = null;
    target.tvRegister = null;
    target.tvMyOrderTitle = null;
    target.tvMyInfosTitle = null;
    target.tvMyAddressTitle = null;
    target.tvMyFavoritesTitle = null;
    target.tvContactTitle = null;
    target.tvAboutTitle = null;
    target.tvFaqTitle = null;
    target.tvProcessGuideTitle = null;
    target.tvLiveSupportTitle = null;
    target.tvContractsTitle = null;
  }
}
