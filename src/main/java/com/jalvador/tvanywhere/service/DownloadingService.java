package com.jalvador.tvanywhere.service;

import unnamed.DownloadServiceBase;

/**
 * Adds no behaviour. Everything is inherited from DownloadServiceBase.
 */
public class DownloadingService extends DownloadServiceBase {

}
