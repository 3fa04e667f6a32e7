package com.quatetia.utils;

/** An element of the stored "photo_path" list (DebugData.getPhotoPaths). */
public class PhotoPath {
}
