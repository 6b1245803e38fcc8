package com.torvatro.uimodels.stream.sideload;

import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * What the download service drives: it hands each request of the app (start, resume, pause,
 * stop, streaming needs the transcoder, cellular setting) to the download queue, whose events the
 * service listens to.
 */
public class SideLoadingServiceModel extends HxObject implements ISideLoadingServiceModel
{
	public SideLoadingServiceModel(EmptyObject empty)
	{
	}

	public SideLoadingServiceModel(ISideLoadingQueueListener listener)
	{
		SideLoadingServiceModel.__hx_ctor_com_torvatro_uimodels_stream_sideload_SideLoadingServiceModel(this, listener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_SideLoadingServiceModel(SideLoadingServiceModel model, ISideLoadingQueueListener listener)
	{
		model.mQueue = new SideLoadingQueueImpl(CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
		if (listener != null)
		{
			model.mQueue.addListener(listener);
		}
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingServiceModel(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SideLoadingServiceModel((ISideLoadingQueueListener) arr.__get(0));
	}

	public SideLoadingQueueImpl mQueue;

	/**
	 * The task was started by the user; seasonNum carries the task it replaced, if any.
	 */
	@Override public void processTask(int taskId, int seasonNum)
	{
		this.mQueue.startTaskNow(taskId, seasonNum);
	}

	@Override public void resumeTask(int taskId, int seasonNum)
	{
		this.mQueue.startTaskNow(taskId, seasonNum);
	}

	@Override public void pauseTask(int taskId, SideLoadingProgressState state)
	{
		this.mQueue.pauseTask(taskId, state);
	}

	@Override public void stopSideloading(int taskId, SideLoadingProgressState state)
	{
		this.mQueue.stopTask(taskId, state);
	}

	@Override public void addListener(ISideLoadingQueueListener listener)
	{
		this.mQueue.addListener(listener);
	}

	@Override public void removeListener(ISideLoadingQueueListener listener)
	{
		this.mQueue.removeListener(listener);
	}

	@Override public void requestStreamingResource(String type)
	{
		this.mQueue.requestStreamingResource(type);
	}

	@Override public void releaseStreamingResource(String type)
	{
		this.mQueue.releaseStreamingResource(type);
	}

	@Override public void synchronizeDataFromDb()
	{
		this.mQueue.synchronizeDataFromDb();
	}

	@Override public void onCellularSettingChanged(boolean allowCellular)
	{
		this.mQueue.onCellularSettingChanged(allowCellular);
	}

	@Override public void destroy()
	{
		CoreThread.transferToCoreThread(new SideLoadingServiceModel_destroy_109__Fun(this));
	}

	/**
	 * Picks up what the table holds for download.
	 */
	@Override public void start()
	{
		this.mQueue.synchronizeDataFromDb();
	}
}
