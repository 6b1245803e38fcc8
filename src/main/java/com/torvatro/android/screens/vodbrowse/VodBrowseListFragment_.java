/*
 * Concrete fragment that binds VodBrowseListFragment's view fields and moves adapter setup onto
 * the UI thread. onCreate swaps in this instance's own OnViewChangedNotifier just long enough to
 * register itself, then restores the previous one. onViewCreated fires that notifier, which makes
 * onViewChanged look up each view field by id and then run afterViews. onDestroyView clears those
 * fields again. Instances come from builder(), whose build() passes the builder's arguments bundle
 * to the new fragment.
 */
package com.torvatro.android.screens.vodbrowse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.widget.AutofitStaggeredGridView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalListView;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModel;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("all")
public final class VodBrowseListFragment_
  extends com.torvatro.android.screens.vodbrowse.VodBrowseListFragment
  implements BeanHolder, HasViews, OnViewChangedListener
{

  /**
   * Kept per instance, so the registration done in init_ lands here rather than in whatever
   * notifier is current.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;
  private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier that was current, which is put back after
    // super.onCreate, so nested creations each keep their own.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Null before onCreateView and after onDestroyView, so lookups at those times yield null.
    return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Uses the superclass's view if it gives one; otherwise the layout is inflated without
    // attaching it to the container.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.vod_browse_list_fragment, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // The fragment holds no views after this; fresh ones are bound on the next onViewCreated.
    super.onDestroyView();
    contentView_ = null;
    mListView = null;
    mRecyclerView = null;
    mViewTypeFlipper = null;
    mStoreFrontTitle = null;
    mStoreFrontLogo = null;
    mStoreFrontTitleSwitcher = null;
    mVodBrowseEmptyView = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewCreated(final View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view fields are bound only after super.onViewCreated returns, so the base class's
    // onViewCreated cannot rely on them.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static VodBrowseListFragment_.FragmentBuilder_ builder() {
    return new VodBrowseListFragment_.FragmentBuilder_();
  }

  @Override
  public <T extends Object> T getBean(Class<T> beanClass) {
    // Null when no bean of that class was stored.
    return ((T) beans_.get(beanClass));
  }

  @Override
  public <T extends Object> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Any id missing from the layout leaves its field null; afterViews runs last, once every field
    // has been looked up.
    mListView = ((TivoVerticalListView) hasViews.internalFindViewById(R.id.vodBrowseListView));
    mRecyclerView = ((AutofitStaggeredGridView) hasViews.internalFindViewById(R.id.vodBrowseRecyclerView));
    mViewTypeFlipper = ((ViewFlipper) hasViews.internalFindViewById(R.id.vodBrowseTypeViewFlipper));
    mStoreFrontTitle = ((TivoTextView) hasViews.internalFindViewById(R.id.storeFrontTitleView));
    mStoreFrontLogo = ((TivoImageView) hasViews.internalFindViewById(R.id.storeFrontLogo));
    mStoreFrontTitleSwitcher = ((ViewSwitcher) hasViews.internalFindViewById(R.id.storeFrontTitleSwitcher));
    mVodBrowseEmptyView = ((View) hasViews.internalFindViewById(R.id.vodBrowseEmptyView));
    afterViews();
  }

  @Override
  protected void setVodBrowseListAdapter(final VodBrowseListModel model) {
    // Handed to UiThreadExecutor with an empty id and no delay, so the base method runs on the
    // main thread and may do so after this call returns.
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        VodBrowseListFragment_.super.setVodBrowseListAdapter(model);
      }
    }
    , 0L);
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<VodBrowseListFragment_.FragmentBuilder_, VodBrowseListFragment>
  {


    @Override
    public VodBrowseListFragment build() {
      // Each build creates a new fragment carrying the builder's arguments.
      VodBrowseListFragment_ fragment_ = new VodBrowseListFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
