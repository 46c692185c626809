package com.melritia.shiva.database.model;

import bb.a_2;

import gc.m_2;

public enum GameMissionState {
  NOT_ACHIEVED,
  ACHIEVED_NOT_USED,
  USED;

  /**
   * Built once from values(), so every getEntries call returns this same instance.
   */
  private static final a_2 entries = m_2.w0(values());

  public static a_2 getEntries() {
    return entries;
  }
}
