package com.google.android.material.color.utilities;

import androidx.fragment.app.FragmentStore;

import java.util.ArrayList;

/**
 * A scheme that places the source color in the primary palette.
 * 
 * <p>Primary Palette: the source color's hue and chroma as-is. Secondary Palette: a
 * lower chroma expression of the same hue seen in the source color . Tertiary Palette: an analogous
 * color to the source color, picked by stepping around the hue circle in even steps of relative
 * temperature. Neutral Palette: a very low chroma expression of the source color's hue.
 * Neutral Variant Palette: a low chroma expression of the source color's hue.
 */
public final class SchemeContent {
  public final Hct sourceColorHct;
  public final int variant;
  public final boolean isDark;
  public final double contrastLevel;
  public final TonalPalette primaryPalette;
  public final TonalPalette secondaryPalette;
  public final TonalPalette tertiaryPalette;
  public final TonalPalette neutralPalette;
  public final TonalPalette neutralVariantPalette;
  public final TonalPalette errorPalette;

  public SchemeContent(Hct sourceColorHct, boolean isDark, double contrastLevel) {

    TonalPalette primaryPalette =
        TonalPalette.fromHueAndChroma(sourceColorHct.hue, sourceColorHct.chroma);
  
    // Secondary chroma is the larger of the source chroma minus 32 or half of it. For chroma 80
    // that is max(48, 40) = 48, and for chroma 40 it is max(8, 20) = 20.
    double chroma =
        Math.max(sourceColorHct.chroma - 32.0, sourceColorHct.chroma * 0.5);
    TonalPalette secondaryPalette = TonalPalette.fromHueAndChroma(sourceColorHct.hue, chroma);

    FragmentStore temperatureCache = new FragmentStore();
    // Set before the first lookup, since every query below reads from this cache.
    temperatureCache.mAdded = sourceColorHct;

    double startHue = sourceColorHct.hue;

    // The per-hue lookups below take a whole-degree index, so the hue is rounded.
    int currentHue = (int) Math.round(startHue);

    Hct startHct = (Hct) temperatureCache.getHctsByHue().get(currentHue);
    double startRelativeTemperature = temperatureCache.getRelativeTemperature(startHct);

    ArrayList<Hct> startTemperatures = new ArrayList<>();
    startTemperatures.add(startHct);

    // Sum the relative temperature changes all around the hue circle
    double totalTempDelta = 0.0;
    // Starts at the rounded source hue and wraps past 359. The first pass compares the start color
    // with itself, so it adds 0.
    for (int i = 0; i < 360; i++) {
      int hue = Score.sanitizeDegreesInt(currentHue + i);
      Hct hct = (Hct) temperatureCache.getHctsByHue().get(hue);
      double hctRelativeTemperature = temperatureCache.getRelativeTemperature(hct);
      double tempDelta = Math.abs(hctRelativeTemperature - startRelativeTemperature);
      startRelativeTemperature = hctRelativeTemperature;
      totalTempDelta += tempDelta;
    }
    int hueAddendum = 1;
    // The circle's total temperature change is split into six equal steps, one for each entry of
    // startTemperatures.
    double tempStep = totalTempDelta / (6);
    double lastTemp = temperatureCache.getRelativeTemperature(startHct);
    double addedTemp = 0.0;
    while (startTemperatures.size() < 6) {
      int nextHue = Score.sanitizeDegreesInt(currentHue + hueAddendum);
      Hct nextColor = (Hct) temperatureCache.getHctsByHue().get(nextHue);
      double nextRelTemp = temperatureCache.getRelativeTemperature(nextColor);
      double tempDelta = Math.abs(nextRelTemp - lastTemp);
      lastTemp = nextRelTemp;
      addedTemp += tempDelta;
      // Titrate the step so the added temps are evenly distributed from the start to end
      // color temperatures.
      boolean indexSatisfied = addedTemp >= startTemperatures.size() * tempStep;
      int iterativeStep = 1;
      // One large jump can pass several thresholds, so the same color may be added more than once
      // here.
      while (indexSatisfied && startTemperatures.size() < 6) {
        startTemperatures.add(nextColor);
        indexSatisfied = addedTemp >= (startTemperatures.size() + iterativeStep) * tempStep;
        iterativeStep++;
      }
      hueAddendum++;
      // After a full turn of 360 hues, the list is padded with the last color so the outer loop
      // always ends with six entries.
      if (hueAddendum <= 360) continue;
      while (startTemperatures.size() < 6) {
        startTemperatures.add(nextColor);
      }
    }

    ArrayList<Hct> colorsCreated = new ArrayList<>();

    colorsCreated.add(sourceColorHct);

    // ultraPreferred = floor(2 / 2) = 1 and leastPreferred = 2. So colorsCreated becomes
    // [startTemperatures[5], source, startTemperatures[1]], and get(2) is the first temperature
    // step after the source.
    int ultraPreferred =
        (int) (Math.floor((3 - 1.0) / 2.0));
    for (int i = 1; i < ultraPreferred + 1; i++) {
      int index = 0 - i;
      while (index < 0) {
        index += startTemperatures.size();
      }
      if (index >= startTemperatures.size()) {
        index %= startTemperatures.size();
      }
      colorsCreated.add(0, startTemperatures.get(index));
    }
    int leastPreferred = 3 - ultraPreferred;
    for (int i = 1; i < leastPreferred; i++) {
      int index = i;
      while (index < 0) {
        index += startTemperatures.size();
      }
      if (index >= startTemperatures.size()) {
        index %= startTemperatures.size();
      }
      colorsCreated.add(startTemperatures.get(index));
    }
    Hct tertiaryColor = colorsCreated.get(2);
  
    Hct safeTertiaryColor = Score.fixIfDisliked(tertiaryColor);
    TonalPalette tertiaryPalette =
        new TonalPalette(safeTertiaryColor.hue, safeTertiaryColor.chroma);

    // Neutral chroma is an eighth of the source chroma, and neutral variant adds 4. Source chroma
    // 48 gives 6 and 10.
    TonalPalette neutralPalette =
        TonalPalette.fromHueAndChroma(sourceColorHct.hue, sourceColorHct.chroma / 8.0);
    TonalPalette neutralVariantPalette =
        TonalPalette.fromHueAndChroma(sourceColorHct.hue, (sourceColorHct.chroma / 8.0) + 4.0);

    this.sourceColorHct = sourceColorHct;
    this.variant = 7;
    this.isDark = isDark;
    this.contrastLevel = contrastLevel;
    this.primaryPalette = primaryPalette;
    this.secondaryPalette = secondaryPalette;
    this.tertiaryPalette = tertiaryPalette;
    this.neutralPalette = neutralPalette;
    this.neutralVariantPalette = neutralVariantPalette;
    // The error palette is fixed and does not depend on the source color.
    this.errorPalette = TonalPalette.fromHueAndChroma(25.0, 84.0);
  }
}
