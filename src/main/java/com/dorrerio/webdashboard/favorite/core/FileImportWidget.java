/*
 * Empty serializable widget type that carries only a fixed serial version.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

public class FileImportWidget implements Serializable
{
    private static final long serialVersionUID = 1L;
}
