/*
 * Presenter for the search host screen, adding nothing to the base presenter.
 */
package com.telnovik.spoc.ui.searchtovideo;

import com.telnovik.spoc.mvp.BasePresenterImpl;

public class SearchToVideoPresenter extends BasePresenterImpl<SearchToVideoContract.View>
        implements SearchToVideoContract.Presenter {
}
