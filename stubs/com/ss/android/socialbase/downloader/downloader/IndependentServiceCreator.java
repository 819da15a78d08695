package com.ss.android.socialbase.downloader.downloader;

/**
 * Stand-in for the downloader SDK's creator of the independent-process download service. No
 * separate download process runs here: it is only handed to the component manager.
 */
public class IndependentServiceCreator {
}
