/*
 * Predicate over recording filters that returns true to keep a filter and false to drop it. Each
 * dropped filter is also appended to the owning model's mExcludedFilters, so callers reading that
 * array see the filters this callback rejected.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.RecordingFilter;
import com.torvatro.core.trio.RecordingFilterType;
import com.torvatro.shared.util.RuntimeValueEnum;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class MyShowsFilterListModelImpl_onItemsReady_333__Fun extends Function {
	public MyShowsFilterListModelImpl_onItemsReady_333__Fun(MyShowsFilterListModelImpl impl) {
		super(1, 0);
		this.impl = impl;
	}
	
	public MyShowsFilterListModelImpl impl;
	
	@Override
	public Object __hx_invoke1_o(double __fn_float1, Object __fn_dyn1) {
		{
			// The argument normally arrives in the dynamic slot; only when that slot holds
			// Runtime.undefined is the float slot cast instead.
			RecordingFilter filter = ((__fn_dyn1 == Runtime.undefined) ? ((RecordingFilter) (Object) ((double) (__fn_float1))) : ((RecordingFilter) __fn_dyn1));
			// Null entries are kept rather than excluded, and their type is never read.
			if (filter == null) {
				return true;
			}
			// Each read of field 1851, the filter type, is preceded by this audit call; the second
			// read below repeats it.
			filter.mDescriptor.auditGetValue(1851, filter.mHasCalled.exists(1851), filter.mFields.exists(1851));
			// Video-provider filters, and other-body filters when dynamic DVR selection is enabled, are excluded
			if (((RecordingFilterType) filter.mFields.get(1851)) != RecordingFilterType.VIDEO_PROVIDERS) {
				boolean dynamicDvrSelection = RuntimeValues.getBool(RuntimeValueEnum.DYNAMIC_DVR_SELECTION_ENABLED, null, null);
				boolean isOtherBodies = false;
				if (dynamicDvrSelection) {
					filter.mDescriptor.auditGetValue(1851, filter.mHasCalled.exists(1851), filter.mFields.exists(1851));
					isOtherBodies = ((RecordingFilterType) filter.mFields.get(1851)) == RecordingFilterType.OTHER_BODIES;
				}
				if (!(dynamicDvrSelection && isOtherBodies)) {
					return true;
				}
			}
			impl.mExcludedFilters.push(filter);
			return false;
		}
	}
	
}
