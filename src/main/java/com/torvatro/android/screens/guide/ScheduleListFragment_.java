/*
 * Extends ScheduleListFragment to supply its content view, bind four header and empty-state views
 * to the superclass fields, and then call afterViews. onCreate registers the fragment with its own
 * notifier. After onCreateView stores the root view, onViewCreated fires that notifier so
 * onViewChanged can look up ids inside the stored root. onDestroyView drops the root and the bound
 * fields, and they are filled again the next time a view is created. A per-instance bean map and a
 * builder that attaches arguments complete the class.
 */
package com.torvatro.android.screens.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.HorizontalScrollPicker;
import com.torvatro.android.widget.TivoTextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScheduleListFragment_ extends ScheduleListFragment implements BeanHolder, HasViews,
		OnViewChangedListener {

	private View contentView_;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	/**
	 * Holds one bean per class key. putBean replaces any earlier bean for the same class, and
	 * getBean returns null for a class never put.
	 */
	private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// init_ registers on whatever notifier is current, so this fragment's notifier is swapped
		// in around init_ and super.onCreate. The previous one is restored afterwards so outer
		// registrations are unaffected.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		View view = contentView_;
		// contentView_ is null before onCreateView and after onDestroyView, so lookups made then
		// return null instead of failing.
		if (view == null) {
			return null;
		}
		return ((T) (view.findViewById(id)));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view returned by the superclass takes precedence. Only when it returns null is
		// guide_schedule inflated, with attachToRoot false so the container is left to attach it.
		contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView_ == null) {
			contentView_ = inflater.inflate(R.layout.guide_schedule, container, false);
		}
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The fragment can outlive its view, so these references are cleared and then rebound on
		// the next onViewCreated.
		contentView_ = null;
		mHeaderLayout = null;
		mDateHeader = null;
		mChannelPicker = null;
		mNoItemView = null;
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// onCreateView has already stored contentView_ by this point, so internalFindViewById can
		// resolve the ids during notification.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static ScheduleListFragment_.FragmentBuilder_ builder() {
		return new ScheduleListFragment_.FragmentBuilder_();
	}

	@Override
	public <T> T getBean(Class<T> clazz) {
		return ((T) beans_.get(clazz));
	}

	@Override
	public <T> void putBean(Class<T> clazz, T bean) {
		beans_.put(clazz, bean);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		mHeaderLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.headerLayout));
		mDateHeader = ((TivoTextView) hasViews.internalFindViewById(R.id.dateHeader));
		mChannelPicker = ((HorizontalScrollPicker) hasViews.internalFindViewById(R.id.channelPicker));
		mNoItemView = ((TivoTextView) hasViews.internalFindViewById(R.id.guideScheduleNoItemView));
		// Called only after all four fields are assigned, so afterViews can use them (any may be
		// null if its id is absent).
		afterViews();
	}

	public static class FragmentBuilder_
			extends FragmentBuilder<ScheduleListFragment_.FragmentBuilder_, ScheduleListFragment> {

		@Override
		public ScheduleListFragment build() {
			ScheduleListFragment_ fragment_ = new ScheduleListFragment_();
			// Puts the arguments collected by the builder on the fragment before it is returned.
			fragment_.setArguments(args);
			return fragment_;
		}
	}

}
