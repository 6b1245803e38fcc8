package com.torvatro.android.db;

import android.content.ContentValues;

import com.torvatro.shim.db.DbItemModel;
import com.torvatro.shim.db.DbItemType;
import com.torvatro.shim.db.HaxeContentValues;

/**
 * AndroidDataBaseUtils is a helper util class for conversion Android specific database structs to haxe data base
 * structs
 * 
 */
public class AndroidSqLiteDataBaseUtils {

	/**
	 * converts HaxeContentValues to Android Structure ContentValues struct
	 * 
	 * @param contentValues haxe content values model object
	 * @return Android ContentValues object
	 */
	public static ContentValues convertToContentValues(HaxeContentValues contentValues) {
		// Each key is read through the values object's own hasNext/next; null keys are skipped.
		ContentValues values = new ContentValues();
		putContentValue(contentValues, values);
		return values;
	}

	/**
	 * helper method for inserting HaxeContentValues into ContentValues
	 * 
	 * @param contentValues
	 * @param values
	 */
	private static void putContentValue(HaxeContentValues contentValues, ContentValues values) {
		while (contentValues.hasNext()) {
			String next = contentValues.next();
			if (next != null) {
				DbItemModel dbItemModel = (DbItemModel) contentValues.get(next);
				DbItemType option = dbItemModel.getOptionType();
				switch (option) {
				case INT_VALUE:
					values.put(next, contentValues.getInt(next));
					break;
				case STRING_VALUE:
					values.put(next, contentValues.getString(next));
					break;
				case FLOAT_VALUE:
					// Floats are widened to double for ContentValues. Keys whose type is none of
					// the three cases are left out of the result.
					values.put(next, (double) contentValues.getFloat(next));
					break;

				default:
					break;
				}
			}
		}

	}
}
