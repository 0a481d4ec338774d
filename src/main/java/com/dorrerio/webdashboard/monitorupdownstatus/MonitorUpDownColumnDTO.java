/*
 * Describes one column of the monitor up/down status table. It holds the column's bound field and
 * sort field, header and footer text, sort, edit, filter, hide, expand and freeze flags, span and
 * style strings, a selection mode, a position index and a header tooltip. Instances are plain
 * mutable beans that MonitorsUpDownStatusDataDTO collects into its columnList.
 */
package com.dorrerio.webdashboard.monitorupdownstatus;

public class MonitorUpDownColumnDTO
{
  private String field = null;
  private String sortField = null;
  private String header = null;
  private String footer = null;
  private boolean sortable = false;
  private boolean editable = false;
  private boolean filter = false;
  /**
   * Apart from the tooltip, this is the only string field with a non-null default, so a column
   * gets the "contains" match mode unless a caller overrides it.
   */
  private String filterMatchMode = "contains";
  private String filterPlaceholder = null;
  /**
   * Spans are held as strings rather than ints, so nothing here checks that they are numeric.
   */
  private String rowspan = null;
  private String colspan = null;
  private String style = null;
  private String styleClass = null;
  private String tableStyle = null;
  private String tableStyleClass = null;
  private boolean hidden = false;
  private boolean expander = false;
  private String selectionMode = null;
  private boolean frozen = false;
  private String colClass = null;
  /**
   * -1 means no position has been set yet; valid indexes assigned by callers would be zero or
   * more.
   */
  private int index = -1;
  /**
   * Starts as an empty string rather than null, so toString shows "headerCellTooltip=" with
   * nothing after it instead of "null".
   */
  private String headerCellTooltip = "";

  public MonitorUpDownColumnDTO()
  {
  }

  public String getField()
  {
    return field;
  }

  public void setField(String field)
  {
    this.field = field;
  }

  public String getSortField()
  {
    return sortField;
  }

  public void setSortField(String sortField)
  {
    this.sortField = sortField;
  }

  public String getHeader()
  {
    return header;
  }

  public void setHeader(String header)
  {
    this.header = header;
  }

  public String getFooter()
  {
    return footer;
  }

  public void setFooter(String footer)
  {
    this.footer = footer;
  }

  public boolean isSortable()
  {
    return sortable;
  }

  public void setSortable(boolean sortable)
  {
    this.sortable = sortable;
  }

  public boolean isEditable()
  {
    return editable;
  }

  public void setEditable(boolean editable)
  {
    this.editable = editable;
  }

  public boolean isFilter()
  {
    return filter;
  }

  public void setFilter(boolean filter)
  {
    this.filter = filter;
  }

  public String getFilterMatchMode()
  {
    return filterMatchMode;
  }

  public void setFilterMatchMode(String filterMatchMode)
  {
    this.filterMatchMode = filterMatchMode;
  }

  public String getFilterPlaceholder()
  {
    return filterPlaceholder;
  }

  public void setFilterPlaceholder(String filterPlaceholder)
  {
    this.filterPlaceholder = filterPlaceholder;
  }

  public String getRowspan()
  {
    return rowspan;
  }

  public void setRowspan(String rowspan)
  {
    this.rowspan = rowspan;
  }

  public String getColspan()
  {
    return colspan;
  }

  public void setColspan(String colspan)
  {
    this.colspan = colspan;
  }

  public String getStyle()
  {
    return style;
  }

  public void setStyle(String style)
  {
    this.style = style;
  }

  public String getStyleClass()
  {
    return styleClass;
  }

  public void setStyleClass(String styleClass)
  {
    this.styleClass = styleClass;
  }

  public String getTableStyle()
  {
    return tableStyle;
  }

  public void setTableStyle(String tableStyle)
  {
    this.tableStyle = tableStyle;
  }

  public String getTableStyleClass()
  {
    return tableStyleClass;
  }

  public void setTableStyleClass(String tableStyleClass)
  {
    this.tableStyleClass = tableStyleClass;
  }

  public boolean isHidden()
  {
    return hidden;
  }

  public void setHidden(boolean hidden)
  {
    this.hidden = hidden;
  }

  public boolean isExpander()
  {
    return expander;
  }

  public void setExpander(boolean expander)
  {
    this.expander = expander;
  }

  public String getSelectionMode()
  {
    return selectionMode;
  }

  public void setSelectionMode(String selectionMode)
  {
    this.selectionMode = selectionMode;
  }

  public boolean isFrozen()
  {
    return frozen;
  }

  public void setFrozen(boolean frozen)
  {
    this.frozen = frozen;
  }

  public String getColClass()
  {
    return colClass;
  }

  public void setColClass(String colClass)
  {
    this.colClass = colClass;
  }

  public int getIndex()
  {
    return index;
  }

  public void setIndex(int index)
  {
    this.index = index;
  }

  public String getHeaderCellTooltip()
  {
    return headerCellTooltip;
  }

  public void setHeaderCellTooltip(String headerCellTooltip)
  {
    this.headerCellTooltip = headerCellTooltip;
  }

  @Override
  public String toString()
  {
    // Includes every field, which makes it useful for logging a full column definition.
    return "MonitorUpDownColumnDTO{" + "field=" + field + ", sortField=" + sortField + ", header=" + header + ", footer=" + footer + ", sortable=" + sortable + ", editable=" + editable + ", filter=" + filter + ", filterMatchMode=" + filterMatchMode + ", filterPlaceholder=" + filterPlaceholder + ", rowspan=" + rowspan + ", colspan=" + colspan + ", style=" + style + ", styleClass=" + styleClass + ", tableStyle=" + tableStyle + ", tableStyleClass=" + tableStyleClass + ", hidden=" + hidden + ", expander=" + expander + ", selectionMode=" + selectionMode + ", frozen=" + frozen + ", colClass=" + colClass + ", index=" + index + ", headerCellTooltip=" + headerCellTooltip + '}';
  }

}
