/*
 * Always passes false to onQueryDone, without reading any query reply or changing the model, so
 * the caller sees the same result as a reply with no conflicts.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class SeasonPassTaskModel_startQueryForSeasonPassConflictsOverlay_2729__Fun extends Function {
  public SeasonPassTaskModel_startQueryForSeasonPassConflictsOverlay_2729__Fun(Function onQueryDone) {
	 super(0, 0);
	 this.onQueryDone = onQueryDone;
  }

  public Function onQueryDone;

  @Override
  public Object __hx_invoke0_o() {
	 this.onQueryDone.__hx_invoke1_o(0, false);
	 return null;
  }
}
