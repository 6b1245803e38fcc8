/*
 * Binds a ConflictListModel to a list: row count and items come straight from the model, and each
 * row is a ConflictsItemView that is built on first use, reused when recycled and rebound to its
 * position's ConflictItem on every call.
 */
package com.torvatro.android.screens.scheduling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvatro.uimodels.model.scheduling.ConflictItem;
import com.torvatro.uimodels.model.scheduling.ConflictListModel;

/***************************************************************************************************************************
 * ConflictListAdapter
 *
 * Description: Used to bind the list box with data from the conflict list model.
 *
 */
public class ConflictListAdapter extends BaseAdapter
{
   private Context mContext;
   // The conflict List Model
   private ConflictListModel mConflictListModel;

   public ConflictListAdapter(Context c, ConflictListModel conflictListModel)
   {
      mContext = c;
      mConflictListModel = conflictListModel;
   }

   @Override
   public int getCount() { return mConflictListModel.getCount(); }

   @Override
   public ConflictItem getItem(int position)
   {
      return mConflictListModel.getConflictItem(position);
   }

   /**
    * Every row reports id 0, so row ids do not tell items apart.
    */
   @Override
   public long getItemId(int position) { return 0; }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      // Reuse the recycled ConflictsItemView when available.
      ConflictsItemView v;
      if (convertView == null)
      {
         // build both constructs and inflates the row, so its child views are ready before
         // bindModel runs.
         v = ConflictsItemView_.build(mContext);
      }
      else
      {
         // The cast assumes recycled views came from this adapter, which only ever returns
         // ConflictsItemView rows.
         v = (ConflictsItemView) convertView;
      }
      // Rebinding on every call overwrites whatever a recycled row showed for its previous
      // position.
      v.bindModel(mConflictListModel.getConflictItem(position));
      return v;
   }
}
