package com.jalvador.tvanywhere.service;

import com.torvatro.android.service.BaseDownloadingService;

/**
 * Adds no behaviour. Everything is inherited from BaseDownloadingService.
 */
public class DownloadingService extends BaseDownloadingService {

}
