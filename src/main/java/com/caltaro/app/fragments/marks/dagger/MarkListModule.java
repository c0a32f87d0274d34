/*
 * Supplies the mark-list view, model and presenter, all built around the one activity passed in;
 * each is scoped, so one component instance creates each once.
 */
package com.caltaro.app.fragments.marks.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.marks.mvp.MarkListModel;
import com.caltaro.app.fragments.marks.mvp.MarkListPresenter;
import com.caltaro.app.fragments.marks.mvp.MarkListView;

import dagger.Module;
import dagger.Provides;

@Module
public class MarkListModule {

    private final Activity activity;

    public MarkListModule(Activity activity) {
        this.activity = activity;
    }

    @MarkListScope
    @Provides
    public MarkListView view() {
        return new MarkListView(activity);
    }

    @MarkListScope
    @Provides
    public MarkListModel model(CaltaroNetwork caltaroNetwork) {
        return new MarkListModel(activity, caltaroNetwork);
    }

    @MarkListScope
    @Provides
    public MarkListPresenter presenter(MarkListView view, MarkListModel model) {
        return new MarkListPresenter(view, model);
    }
}
