/*
 * Empty serializable data holder with a fixed serial version.
 */
package com.dorrerio.webdashboard.favorite.utils;

import java.io.Serializable;

public class AlertOverlayMetaDataDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
