/*
 * Name/value field of a panel graph that never changes once built, so it can be used as a hash
 * key. equals and hashCode both use exactly these two fields, and either field may be null.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;
import java.util.Objects;

/** One name/value field of a panel graph; equal when name and value are equal. */
public class PanelGraphFieldInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String name;
  private String value;

  public PanelGraphFieldInfo(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    // instanceof is also false for null, so equals(null) gives false instead of throwing.
    if(!(o instanceof PanelGraphFieldInfo))
      return false;
    PanelGraphFieldInfo other = (PanelGraphFieldInfo) o;
    return Objects.equals(name, other.name) && Objects.equals(value, other.value);
  }

  @Override
  public int hashCode() {
    // Objects.hash matches equals: equal pairs, including pairs with null fields, hash alike.
    return Objects.hash(name, value);
  }
}
