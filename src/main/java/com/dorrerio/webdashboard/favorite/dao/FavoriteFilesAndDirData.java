/*
 * Pairs an error code with a list of FavoriteTreeDTO entries and keeps that list in the natural
 * order of FavoriteTreeDTO.
 */
package com.dorrerio.webdashboard.favorite.dao;

import com.dorrerio.webdashboard.favorite.core.FavoriteTreeDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class FavoriteFilesAndDirData implements Serializable{
    /**
     * errorCode is 0 and the list is null until their setters run.
     */
    private int errorCode = 0;
    private ArrayList<FavoriteTreeDTO> favoriteFilesAndDirDTO = null;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public ArrayList<FavoriteTreeDTO> getFavoriteFilesAndDirDTO() {
        return favoriteFilesAndDirDTO;
    }
    
    public void setFavoriteFilesAndDirDTO(ArrayList<FavoriteTreeDTO> favoriteFilesAndDirDTO) {
        // Sorts the caller's list in place and then stores that same reference, so the caller also
        // sees the new order. A null list throws NullPointerException, and nothing is stored.
        Collections.sort(favoriteFilesAndDirDTO);;
        this.favoriteFilesAndDirDTO = favoriteFilesAndDirDTO;
    }

    @Override
    public String toString() {
        return "FavoriteFilesAndDirData{" + "errorCode=" + errorCode + ", favoriteFilesAndDirDTO=" + favoriteFilesAndDirDTO + '}';
    }
}
