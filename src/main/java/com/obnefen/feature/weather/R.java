package com.obnefen.feature.weather;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_clear_day = 0x7f0700a3;

    public static int ic_clear_night = 0x7f0700a4;

    public static int ic_dense_drizzel_day = 0x7f0700a6;

    public static int ic_dense_drizzel_night = 0x7f0700a7;

    public static int ic_drop = 0x7f0700a8;

    public static int ic_fog_day = 0x7f0700a9;

    public static int ic_fog_night = 0x7f0700aa;

    public static int ic_foggy = 0x7f0700ab;

    public static int ic_frost_day = 0x7f0700ac;

    public static int ic_frost_night = 0x7f0700ad;

    public static int ic_heavy_rain = 0x7f0700ae;

    public static int ic_heavy_snow = 0x7f0700af;

    public static int ic_heavy_snow_day = 0x7f0700b0;

    public static int ic_heavy_snow_night = 0x7f0700b1;

    public static int ic_heavy_thunderstorm = 0x7f0700b2;

    public static int ic_light_drizzel_day = 0x7f0700b5;

    public static int ic_light_drizzel_night = 0x7f0700b6;

    public static int ic_light_rain = 0x7f0700b7;

    public static int ic_light_snow = 0x7f0700b8;

    public static int ic_light_snow_day = 0x7f0700b9;

    public static int ic_mainly_clear_day = 0x7f0700bd;

    public static int ic_mainly_clear_night = 0x7f0700be;

    public static int ic_moderate_drizzel_day = 0x7f0700bf;

    public static int ic_moderate_drizzel_night = 0x7f0700c0;

    public static int ic_moderate_rain = 0x7f0700c1;

    public static int ic_moderate_snow_day = 0x7f0700c2;

    public static int ic_moderate_snow_night = 0x7f0700c3;

    public static int ic_moonrise = 0x7f0700c4;

    public static int ic_overcast = 0x7f0700c9;

    public static int ic_partly_cloudy_day = 0x7f0700ca;

    public static int ic_partly_cloudy_night = 0x7f0700cb;

    public static int ic_pressure = 0x7f0700cc;

    public static int ic_rain_sleet = 0x7f0700cd;

    public static int ic_snow_rain = 0x7f0700cf;

    public static int ic_sunrise = 0x7f0700d0;

    public static int ic_thunderstorm = 0x7f0700d1;

    public static int ic_thunderstorm_day = 0x7f0700d2;

    public static int ic_thunderstorm_night = 0x7f0700d3;

    public static int ic_wind = 0x7f0700d4;

    private drawable() {}
  }
}
