/*
 * Holds one up/down event of a monitor: its display time and numeric timestamp, agent start time,
 * type, tier, host, server, instance and an operation code. equals and hashCode let duplicate
 * events collapse in hash-based collections. Two entries that differ only in dateAndTime are
 * equal, because dateAndTime is not compared.
 */
package com.dorrerio.webdashboard.monitorupdownstatus;

import java.util.Objects;

// Holds one up/down status entry of a monitor
public class MonitorUpDownStatusDTO
{
  private String dateAndTime = "";
  /**
   * Defaults to zero; it is compared in equals and folded into hashCode.
   */
  private long currentTimeStamp = 0;

  private String agentStartTime = "";

  private String type = "";

  private String tier = "";

  private String hostName = "";

  /**
   * Unlike the other strings, server defaults to null; Objects.equals and Objects.hashCode treat
   * null as a normal value.
   */
  private String server = null;

  private String instance = "";

  /**
   * The byte -1 marks an operation that has not been set.
   */
  private byte operation = -1;

  public MonitorUpDownStatusDTO()
  {
  }

  public String getDateAndTime()
  {
    return dateAndTime;
  }

  public void setDateAndTime(String dateAndTime)
  {
    this.dateAndTime = dateAndTime;
  }

  public long getCurrentTimeStamp()
  {
    return currentTimeStamp;
  }

  public void setCurrentTimeStamp(long currentTimeStamp)
  {
    this.currentTimeStamp = currentTimeStamp;
  }

  public String getAgentStartTime()
  {
    return agentStartTime;
  }

  public void setAgentStartTime(String agentStartTime)
  {
    this.agentStartTime = agentStartTime;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getTier()
  {
    return tier;
  }

  public void setTier(String tier)
  {
    this.tier = tier;
  }

  public String getHostName()
  {
    return hostName;
  }

  public void setHostName(String hostName)
  {
    this.hostName = hostName;
  }

  public String getServer()
  {
    return server;
  }

  public void setServer(String server)
  {
    this.server = server;
  }

  public String getInstance()
  {
    return instance;
  }

  public void setInstance(String instance)
  {
    this.instance = instance;
  }

  public byte getOperation()
  {
    return operation;
  }

  public void setOperation(byte operation)
  {
    this.operation = operation;
  }

  @Override
  public String toString()
  {
    return "MonitorUpDownStatusDTO{" + "dateAndTime=" + dateAndTime + ", currentTimeStamp=" + currentTimeStamp + ", agentStartTime=" + agentStartTime + ", type=" + type + ", tier=" + tier + ", hostName=" + hostName + ", server=" + server + ", instance=" + instance + ", operation=" + operation + '}';
  }

  @Override
  public int hashCode()
  {
    int hash = 7;
    // Folds the 64-bit timestamp into an int by XORing its high and low halves, the same mixing
    // Long.hashCode uses.
    hash = 53 * hash + (int) (this.currentTimeStamp ^ (this.currentTimeStamp >>> 32));
    // hostName is left out of the hash but still compared in equals; equal objects still get equal
    // hashes, because every hashed field is also compared.
    hash = 53 * hash + Objects.hashCode(this.agentStartTime);
    hash = 53 * hash + Objects.hashCode(this.type);
    hash = 53 * hash + Objects.hashCode(this.tier);
    hash = 53 * hash + Objects.hashCode(this.server);
    hash = 53 * hash + Objects.hashCode(this.instance);
    // The byte is sign-extended, so the default -1 adds -1 to the running hash.
    hash = 53 * hash + this.operation;
    return hash;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    if (obj == null) return false;
    // The exact-class check means an instance of a subclass is never equal to an instance of this
    // class.
    if (getClass() != obj.getClass()) return false;
    final MonitorUpDownStatusDTO other = (MonitorUpDownStatusDTO) obj;
    // Primitive fields are compared first as a quick rejection before the string comparisons.
    if (this.currentTimeStamp != other.currentTimeStamp) return false;
    if (this.operation != other.operation) return false;
    if (!Objects.equals(this.agentStartTime, other.agentStartTime)) return false;
    if (!Objects.equals(this.type, other.type)) return false;
    if (!Objects.equals(this.tier, other.tier)) return false;
    if (!Objects.equals(this.hostName, other.hostName)) return false;
    if (!Objects.equals(this.server, other.server)) return false;
    if (!Objects.equals(this.instance, other.instance)) return false;
    return true;
  }

}
