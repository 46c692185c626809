package com.melritia.shiva.database.model;

import com.google.gson.annotations.SerializedName;

import bb.a_2;

import gc.m_2;

public enum GameMissionType {
  /**
   * Each SerializedName value is the constant's lowercase snake-case name, not its Java name.
   */
  @SerializedName("achievement")
  ACHIEVEMENT,
  @SerializedName("transactions")
  TRANSACTIONS,
  @SerializedName("daily_task")
  DAILY_TASK,
  @SerializedName("unspecified")
  UNSPECIFIED;

  private static final a_2 entries = m_2.w0(values());

  public static a_2 getEntries() {
    return entries;
  }
}
