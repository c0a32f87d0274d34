package com.caltaro.app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScratchCheckoutTest {
    static void p(String s) { System.out.println("### " + s); }
    @Test
    public void guestFlow() {
        MainActivity main = Checkout.startMain();
        Activity basket = Checkout.openBasketWith("GU-RA-0009");
        p("BASKET " + Checkout.screen(basket));
        basket.findViewById(R.id.btnCompleteShop_MyBasketActivity).performClick();
        ActivityController<? extends Activity> gateC = Checkout.follow(basket);
        Activity gate = gateC.get();
        p("GATE " + Checkout.screen(gate));
        gate.findViewById(R.id.tvUyeliksiz_LoginControlActivity).performClick();
        Intent guestIntent = Checkout.nextIntent(gate);
        Activity guest = AppRunner.launch(guestIntent);
        p("GUEST " + Checkout.screen(guest));
        Checkout.type(guest, R.id.etEmail_LoginWithGuestActivity, "misafir-" + System.nanoTime() + "@caltaro.example");
        guest.findViewById(R.id.btnUyeOlmadan_LoginWithGuestActivity).performClick();
        AppRunner.idleUntil(guest::isFinishing, 10000);
        p("guest finishing " + guest.isFinishing() + " result " + Shadows.shadowOf(guest).getResultCode());
        Shadows.shadowOf(gate).receiveResult(guestIntent, Shadows.shadowOf(guest).getResultCode(), null);
        ActivityController<? extends Activity> addrC = Checkout.follow(gate);
        Activity addr = addrC.get();
        AppRunner.settle(2000);
        p("ADDR " + Checkout.screen(addr));
        addr.findViewById(R.id.btnAddNewAddress_OrderAddressFragment).performClick();
        ActivityController<? extends Activity> newC = Checkout.follow(addr);
        addrC.pause().stop();
        Activity nw = newC.get();
        AppRunner.settle(1000);
        p("NEW " + Checkout.screen(nw));
        nw.findViewById(R.id.etAddressNickName_AddAddressActivity).performClick();
        Dialog d = Checkout.dialogSaying("Ev");
        p("NICK " + AppRunner.texts(d.getWindow().getDecorView()));
        Checkout.pick(d, "Ev");
        Checkout.type(nw, R.id.etProfileName_AddAddressActivity, "Mine Demir");
        Checkout.type(nw, R.id.etPhone_AddAddressActivity, "05334445566");
        Checkout.type(nw, R.id.etAddressText_AddAddressActivity, "Bağdat Cad. No:5");
        nw.findViewById(R.id.etCity_AddAddressActivity).performClick();
        Checkout.pick(Checkout.dialogSaying("Ankara"), "İstanbul");
        AppRunner.settle(1000);
        nw.findViewById(R.id.etTown_AddAddressActivity).performClick();
        d = Checkout.dialogSaying("Vazgeç");
        p("TOWNS " + AppRunner.texts(d.getWindow().getDecorView()));
        Checkout.pick(d, "Kadıköy");
        p("NEW2 " + Checkout.screen(nw));
        nw.findViewById(R.id.btnSave_AddAddressActivity).performClick();
        d = Checkout.dialogWith(R.id.button_PopupMessage);
        p("SAVED " + AppRunner.texts(d.getWindow().getDecorView()));
        Checkout.confirm(d);
        p("new finishing " + nw.isFinishing());
        addrC.restart().resume();
        p("addr finishing " + addr.isFinishing());
        addrC = Checkout.follow(addr);
        addr = addrC.get();
        AppRunner.settle(1500);
        p("ADDR2 " + Checkout.screen(addr));
        addr.findViewById(R.id.btnSave_OrderAddressActivity).performClick();
        Activity pay = Checkout.next(addr);
        AppRunner.settle(1500);
        p("PAY " + Checkout.screen(pay));
        pay.findViewById(R.id.cb_EFT).performClick();
        AppRunner.settle(1500);
        p("EFT " + Checkout.screen(pay));
        pay.findViewById(R.id.btnCompleteShop_HavaleFragment).performClick();
        Activity sum = Checkout.next(pay);
        AppRunner.settle(1500);
        p("SUM " + Checkout.screen(sum));
        for (Dialog x : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (x.isShowing()) p("DLG " + AppRunner.texts(x.getWindow().getDecorView()));
    }
}
