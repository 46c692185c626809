package com.melritia.shiva.database.model;

import J7.b_2;

import bb.a_2;

import gc.m_2;

public enum GameMissionType {
  /**
   * Each b_2 value is the constant's lowercase snake-case name, not its Java name.
   */
  @b_2("achievement")
  ACHIEVEMENT,
  @b_2("transactions")
  TRANSACTIONS,
  @b_2("daily_task")
  DAILY_TASK,
  @b_2("unspecified")
  UNSPECIFIED;

  private static final a_2 entries = m_2.w0(values());

  public static a_2 getEntries() {
    return entries;
  }
}
