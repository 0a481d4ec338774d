/*
 * Serializable settings bean for one dashboard widget: its type code, name, description, grid
 * position and size, styling flags, and one field for each kind of nested settings object (table,
 * data, health, text, image, file import). Each field has a plain getter and setter that stores
 * its argument unchecked, so out-of-range type codes, negative sizes or null strings are kept as
 * given. copy() builds a new instance by passing each getter's value to the matching setter, and
 * toString() prints every field, so both must be edited by hand whenever a field is added.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

/*
 * widgetType:
 * 1 = graph
 * 2 = data only
 * 3 = Tabular form
 * 4 = Graph & Tabular
 * 5 = Health
 * 6 = Text
 * 7 = Image
 * 8 = Line separator
 * 9 = File import
 */

public class DashboardWidget implements Serializable 
	{

		  		/**
		  		 * Type codes matching the table above, for storing in widgetType. They are byte
		  		 * while widgetType is int, so passing one to setWidgetType widens it with no cast.
		  		 */
		  		public static byte GRAPH_TYPE_WIDGET = 1;
		  		public static byte DATA_ONLY_TYPE_WIDGET = 2;
		  		public static byte TABULER_TYPE_WIDGET = 3;
		  		public static byte GRAPH_WITH_TABULER_TYPE_WIDGET = 4;
		  		public static byte HEALTH_WIDGET = 5;
		  		public static byte TEXT_WIDGET = 6;
		  		public static byte IMAGE_WIDGET = 7;
		  		public static byte LINE_SEPARATOR = 8;
		  		public static byte FILE_IMPORT_WIDGET = 9;

		  		private int widgetId = 0;
		  		/**
		  		 * Defaults to 1, which is GRAPH_TYPE_WIDGET.
		  		 */
		  		private int widgetType = 1;
		  		/**
		  		 * Kept apart from the dataAttrName inside DataWidget and never synced with it
		  		 * here; this one defaults to "avg", while the nested one defaults to empty.
		  		 */
		  		private String dataAttrName = "avg";
		  		/**
		  		 * name and description start as "NA" rather than null, so reads return text unless
		  		 * a caller stores null.
		  		 */
		  		private String name = "NA";
		  		private String description = "NA";
		  		/**
		  		 * Size and grid position all start at 0, and no range is enforced on any of them.
		  		 */
		  		private int sizeX = 0;
		  		private int sizeY = 0;
		  		private int row = 0;
		  		private int col = 0;
		      /**
		       * The nested settings objects are null by default, and nothing in this class ties
		       * the one that is filled to widgetType, so readers must null-check the one they
		       * need.
		       */
		      private TableWidget gridOptions = null;
		  		private DataWidget dataWidget = null;
		  		private HealthWidget healthWidget = null;
		  		private TextWidget textWidget = null;
		  		private ImageWidget imageWidget = null;
		      private FileImportWidget fileImportWidgetDTO = null;
		      private String backgroundColor = "transparent";
  		    private String  iconColor = "";
  		    /**
  		     * Boxed Boolean, so unlike the primitive flags below it can hold null through its
  		     * setter; it defaults to true.
  		     */
  		    private Boolean iconSelected = true;
  		  	/**
  		  	 * Defaults to the literal text "Select Font Family" rather than a font name or an
  		  	 * empty string.
  		  	 */
  		  	private String displayWidgetFontFamily = "Select Font Family";
          private String displayWidgetFontColor = "";
          private boolean bold = false;
          private boolean italic = false;
          private boolean underline = false; 
          private boolean xAxis = true;
          private float gridLineWidth = 0.4f;

          public float getGridLineWidth() {
            return gridLineWidth;
          }

          public void setGridLineWidth(float gridLineWidth) {
            this.gridLineWidth = gridLineWidth;
          }

          public String getName() {
            return name;
          }

          public void setName(String name) {
            this.name = name;
          }

          public String getDescription() {
            return description;
          }

          public void setDescription(String description) {
            this.description = description;
          }

          public int getSizeX() {
            return sizeX;
          }

          public void setSizeX(int sizeX) {
            this.sizeX = sizeX;
          }

          public int getSizeY() {
            return sizeY;
          }

          public void setSizeY(int sizeY) {
            this.sizeY = sizeY;
          }

          public String getDisplayWidgetFontFamily() {
            return displayWidgetFontFamily;
          }

          public void setDisplayWidgetFontFamily(String displayWidgetFontFamily) {
            this.displayWidgetFontFamily = displayWidgetFontFamily;
          }

          public String getDisplayWidgetFontColor() {
            return displayWidgetFontColor;
          }

          public void setDisplayWidgetFontColor(String displayWidgetFontColor) {
            this.displayWidgetFontColor = displayWidgetFontColor;
          }

          public Boolean getIconSelected() {
            return iconSelected;
          }

          public void setIconSelected(Boolean iconSelected) {
            this.iconSelected = iconSelected;
          }
           
          public String getIconColor() {
            return iconColor;
          }

          public void setIconColor(String iconColor) {
            this.iconColor = iconColor;
          }

          public String getBackgroundColor() {
            return backgroundColor;
          }

          public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
          }

          public int getRow() {
            return row;
          }

          public void setRow(int row) {
            this.row = row;
          }

          public int getCol() {
            return col;
          }

          public void setCol(int col) {
            this.col = col;
          }

          public int getWidgetId() {
            return widgetId;
          }

          public void setWidgetId(int widgetId) {
            this.widgetId = widgetId;
          }

          public int getWidgetType() {
            return widgetType;
          }

          public void setWidgetType(int widgetType) {
            this.widgetType = widgetType;
          }

          public String getDataAttrName() {
            return dataAttrName;
          }

          public void setDataAttrName(String dataAttrName) {
            this.dataAttrName = dataAttrName;
          }

          /**
           * The getter and setter names differ (getGridOptions and setTableWidget), so tools that
           * pair accessors by JavaBeans naming see a read-only gridOptions property and a separate
           * write-only tableWidget property.
           */
          public TableWidget getGridOptions() {
            return gridOptions;
          }

          public void setTableWidget(TableWidget gridOptions) {
            this.gridOptions = gridOptions;
          }

          public DataWidget getDataWidget() {
            return dataWidget;
          }

          public void setDataWidget(DataWidget dataWidget) {
            this.dataWidget = dataWidget;
          }

          public HealthWidget getHealthWidget() {
            return healthWidget;
          }

          /**
           * The setter is named setHealthWidgetDTO while the getter is getHealthWidget, so
           * JavaBeans-based tools treat them as two different properties.
           */
          public void setHealthWidgetDTO(HealthWidget healthWidget) {
            this.healthWidget = healthWidget;
          }

          public TextWidget getTextWidget() {
            return textWidget;
          }

          public void setTextWidget(TextWidget textWidget) {
            this.textWidget = textWidget;
          }

          public ImageWidget getImageWidget() {
            return imageWidget;
          }

          public void setImageWidget(ImageWidget imageWidget) {
            this.imageWidget = imageWidget;
          }

          public FileImportWidget getFileImportWidgetDTO() {
            return fileImportWidgetDTO;
          }

          public void setFileImportWidgetDTO(FileImportWidget fileImportWidgetDTO) {
            this.fileImportWidgetDTO = fileImportWidgetDTO;
          }

          public boolean isBold() {
            return bold;
          }

          public void setBold(boolean bold) {
            this.bold = bold;
          }

          public boolean isItalic() {
            return italic;
          }

          public void setItalic(boolean italic) {
            this.italic = italic;
          }

          public boolean isUnderline() {
            return underline;
          }

          public void setUnderline(boolean underline) {
            this.underline = underline;
          }  

          /**
           * The is/set prefixes sit directly on the field name, so under JavaBeans rules the
           * property name comes out as xAxis.
           */
          public boolean isxAxis() {
            return xAxis;
          }

          public void setxAxis(boolean xAxis) {
            this.xAxis = xAxis;
          }

          /**
           * Shallow copy. The nested dataWidget, gridOptions, fileImportWidget, healthWidget,
           * textWidget and imageWidget objects are shared by reference, so changing one through
           * the copy also changes the original.
           */
          public DashboardWidget copy()
          {
            // Each setter receives the value of the matching getter, so the order of the calls
            // does not matter. Strings and the Boolean wrapper cannot be changed in place, so
            // sharing them between source and copy has no side effect, unlike the nested objects.
            DashboardWidget dashboardWidget = new DashboardWidget();
            dashboardWidget.setBackgroundColor(this.getBackgroundColor());
            dashboardWidget.setBold(this.isBold());
            dashboardWidget.setCol(this.getCol());
            dashboardWidget.setDataAttrName(this.getDataAttrName());
            dashboardWidget.setDataWidget(this.getDataWidget());
            dashboardWidget.setTableWidget(this.getGridOptions());
            dashboardWidget.setDisplayWidgetFontColor(this.getDisplayWidgetFontColor());
            dashboardWidget.setDisplayWidgetFontFamily(this.getDisplayWidgetFontFamily());
            dashboardWidget.setFileImportWidgetDTO(this.getFileImportWidgetDTO());
            dashboardWidget.setHealthWidgetDTO(this.getHealthWidget());
            dashboardWidget.setIconColor(this.getIconColor());
            // The id is copied as well, so the copy and its source carry the same widgetId until
            // the caller sets a new one.
            dashboardWidget.setWidgetId(this.getWidgetId());
            dashboardWidget.setWidgetType(this.getWidgetType());
            dashboardWidget.setIconSelected(this.getIconSelected());
            dashboardWidget.setImageWidget(this.getImageWidget());
            dashboardWidget.setItalic(this.isItalic());
            dashboardWidget.setSizeX(this.getSizeX());
            dashboardWidget.setSizeY(this.getSizeY());
            dashboardWidget.setUnderline(this.isUnderline());
            dashboardWidget.setName(this.getName());
            dashboardWidget.setDescription(this.getDescription());
            dashboardWidget.setRow(this.getRow());
            dashboardWidget.setTextWidget(this.getTextWidget());
            dashboardWidget.setxAxis(this.isxAxis());
            dashboardWidget.setGridLineWidth(this.getGridLineWidth());
            
            return dashboardWidget;
          }

          @Override
          public String toString() 
          {
            // Nested objects appear through their own toString, or as "null" when unset; an
            // iconSelected holding null also prints as "null".
            return "DashboardWidget [widgetId=" + widgetId + ", widgetType=" + widgetType + ", dataAttrName=" + dataAttrName
                + ", name=" + name + ", description=" + description + ", sizeX=" + sizeX + ", sizeY=" + sizeY + ", row=" + row
                + ", col=" + col + ", gridOptions=" + gridOptions + ", dataWidget=" + dataWidget + ", healthWidget=" + healthWidget
                + ", textWidget=" + textWidget + ", imageWidget=" + imageWidget + ", fileImportWidgetDTO=" + fileImportWidgetDTO
                + ", backgroundColor=" + backgroundColor + ", iconColor=" + iconColor + ", iconSelected=" + iconSelected
                + ", displayWidgetFontFamily=" + displayWidgetFontFamily + ", displayWidgetFontColor=" + displayWidgetFontColor
                + ",  bold=" + bold + ", italic=" + italic + ",isUnderline= "+underline+ ", xAxis = "+xAxis+",, gridLineWidth = "+gridLineWidth+ "]";
          }

	}
