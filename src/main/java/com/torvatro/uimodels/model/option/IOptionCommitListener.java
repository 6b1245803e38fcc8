/*
 * Single callback that receives a commit flag when option editing ends.
 */
package com.torvatro.uimodels.model.option;

public interface IOptionCommitListener {
	void onOptionsCommit(boolean commit);
}
