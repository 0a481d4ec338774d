package com.dorrerio.webdashboard.favorite.utils;

import pac1.Bean.GraphUniqueKeyDTO;

/**
 * Pairs a graph key with a numeric value so that a list of these can be sorted by value. Only the
 * value and the order flag decide the comparison. The key never does, so different keys with equal
 * values compare as 0.
 */
class SortByValue implements Comparable
{

  private GraphUniqueKeyDTO key;
  private double value;
  public boolean sortOrderDescend;

  public GraphUniqueKeyDTO getKey()
  {
    return key;
  }

  public void setKey(GraphUniqueKeyDTO key)
  {
    this.key = key;
  }

  public double getValue()
  {
    return value;
  }

  public void setValue(double value)
  {
    this.value = value;
  }

  //flag is set to decide the sort order decending or acending
  public boolean isSortOrderDescend()
  {
    return sortOrderDescend;
  }

  //set the sort oder  
  public void setSortOrderDescend(boolean sortOrderDescend)
  {
    this.sortOrderDescend = sortOrderDescend;
  }

  //compares by value, in descending or ascending order depending on the flag
  @Override
  public int compareTo(Object b1)
  {
    //flag will be true if sorting is descending otherwise it is acending sorting
    if (sortOrderDescend)
    {
      // Both branches cast the argument, so comparing against any other type throws
      // ClassCastException. A NaN value on either side fails both tests and compares equal to
      // everything.
      double b2 = ((SortByValue) b1).getValue();
      if (b2 > this.value)
        return 1;
      else if (b2 < this.value)
        return -1;
      else
        return 0;

    }
    else
    {
      double b2 = ((SortByValue) b1).getValue();
      if (b2 < this.value)
        return 1;
      else if (b2 > this.value)
        return -1;
      else
        return 0;

    }
  }

  @Override
  public String toString()
  {

    return "Key = " + key + ", Value = " + value;
  }

}
