// Trio enum QuickMenuShortcutKey of the wire protocol; its wire names and numbers are in QuickMenuShortcutKeyUtils.
package com.torvatro.core.trio;

public enum QuickMenuShortcutKey
{
	NUM_0, NUM_1, NUM_2, NUM_3, NUM_4, NUM_5, NUM_6, NUM_7, NUM_9
}
