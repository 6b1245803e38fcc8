package com.torvatro.uimodels.model.option;

/**
 * Set of options a recording-options screen edits.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum OptionSetType
{
	CREATE_RECORDING, MODIFY_RECORDING, CREATE_ONE_PASS, MODIFY_ONE_PASS, CREATE_WISHLIST, MODIFY_WISHLIST, MODIFY_COLLECTION, MODIFY_REPEAT_MANUAL, MODIFY_KEEP_UNTIL_ONLY
}
