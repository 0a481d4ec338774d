/*
 * Holds one image widget's image path, its title and a caption-editing flag; the constructor sets
 * the path and title to empty strings and the flag to false, so neither string starts null.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

@SuppressWarnings("SpellCheckingInspection")
public class ImageWidget implements Serializable
{
    private static String className = "ImageWidget";
    
    private String imgPath;
    private String imageTitle;
    private boolean editCaption;
    
    public ImageWidget()
    {
        imgPath = "";
        imageTitle = "";
        editCaption = false;
    }

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getImageTitle() {
		return imageTitle;
	}

	public void setImageTitle(String imageTitle) {
		this.imageTitle = imageTitle;
	}
	
	public boolean isEditCaption() {
		return editCaption;
	}

	public void setEditCaption(boolean editCaption) {
		this.editCaption = editCaption;
	}

	@Override
	public String toString() {
		return "ImageWidgetDTO [imgPath=" + imgPath + ", imageTitle=" + imageTitle + ",editCaption=" + editCaption + "]";
	}

}
