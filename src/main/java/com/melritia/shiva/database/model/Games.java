package com.melritia.shiva.database.model;

import com.google.gson.annotations.SerializedName;

import bb.a_2;

import gc.m_2;

public enum Games {
  /**
   * Only constant without a SerializedName annotation, unlike SNAKES_AND_LADDERS.
   */
  UNDEFINED,
  @SerializedName("snakes_and_ladders")
  SNAKES_AND_LADDERS;

  private static final a_2 entries = m_2.w0(values());

  public static a_2 getEntries() {
    return entries;
  }
}
