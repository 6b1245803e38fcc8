/*
 * Timer callback bound to one task id: when the timer fires, it calls stopResumeInProgress on the
 * manager for that id.
 */
package com.torvatro.uimodels.model.stream.sideload;

public class SideLoadingManagerImpl_createResumeTimer_925__Fun extends haxe.lang.Function
{
		public SideLoadingManagerImpl_createResumeTimer_925__Fun(int id, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
		{
				super(1, 0);
				this.id = id;
				this.manager = manager;
		}
		
		
		public  Object __hx_invoke1_o(double floatArg, Object timerArg)
		{
				 com.torvatro.core.pf.timers.ITimer timer = ((com.torvatro.core.pf.timers.ITimer) (( (timerArg == haxe.lang.Runtime.undefined) ? ((Object) (floatArg) ) : timerArg )) );
				this.manager.stopResumeInProgress(this.id);
				return null;
		}
		
		
		/**
		 * The task id captured when the timer was created.
		 */
		public  int id;
		
		public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
}
