// Stand-in for PRDownloader: a failed download (HTTP error status or I/O failure).
package com.downloader;

public class Error {
}
