package com.melritia.shiva.database.model;

import com.google.gson.annotations.SerializedName;

import bb.a_2;

import com.melritia.shiva.R;

import gc.m_2;

public enum GameProductTitle {
  @SerializedName("small")
  SMALL(R.drawable.ic_ribbon_small),
  @SerializedName("mid")
  MID(R.drawable.ic_ribbon_mid),
  @SerializedName("monster")
  MONSTER(R.drawable.ic_ribbon_monster);

  private static final a_2 entries = m_2.w0(values());
  /**
   * Drawable resource id fixed by the constructor; each title points to its own ribbon image.
   */
  private final int ribbon;

  public static a_2 getEntries() {
    return entries;
  }

  private GameProductTitle(int ribbon) {
    this.ribbon = ribbon;
  }

  public final int getRibbon() {
    return ribbon;
  }
}
