/*
 * Holds setup choices: legal-terms acceptance and the in-home and out-of-home requests can be read
 * and set, while the two shown flags can only be read.
 */
package com.torvatro.uimodels.stream.setup;

public interface SetupParameters extends haxe.lang.IHxObject {
	
			boolean areLegalTermsAccepted();
		
	
			boolean isOutOfHomeRequested();
		
	
			boolean isInHomeStreamingOptionShown();
		
	
			boolean isOutOfHomeStreamingShown();
		
	
			boolean isInHomeRequested();
		
	
			void setLegalTermsAccepted(boolean value);
		
	
			void setOutOfHomeRequested(boolean value);
		
	
			void setInHomeRequested(boolean value);
		
	
}
