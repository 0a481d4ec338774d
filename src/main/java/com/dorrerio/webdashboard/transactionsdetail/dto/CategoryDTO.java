package com.dorrerio.webdashboard.transactionsdetail.dto;

/**
 * A column category of the comparison table.
 */
public class CategoryDTO {
}
