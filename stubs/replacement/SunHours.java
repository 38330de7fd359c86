// Stands in for the sun-hours site's result page (POST /home/index): a plain stand-in, not a sun-hours engine.
package replacement;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Plain sun-height rule: for each day of a 365-day year and each tenth of an hour of true solar
 * time, the sun's elevation and azimuth come from the latitude, the declination and the hour angle.
 * A window is lit when the sun is higher than the front building's top as seen from your floor,
 * atan((enemyFloor * enemyFloorHeight - myFloor * floorHeight) / distance). The longitude only
 * turns the true solar time band into Beijing time.
 */
class SunHours {

    private static final int DAHAN = 20;
    /** The days the page gives the window's lit hours for, in the page's order, and their days of the year. */
    private static final String[] DAYS = {"春分", "夏至", "秋分", "冬至", "大寒"};
    private static final int[] DAY_OF_YEAR = {80, 172, 266, 356, DAHAN};
    private static final double STEP = 0.1;
    /** Sunrise and sunset: the sun's upper limb on the horizon, with refraction. */
    private static final double RISE = Math.toRadians(-0.833);

    /** Hours of the year from sunrise to sunset, hours your window is lit, days lit under 3 h and 2 h. */
    private final double total;
    private final double yours;
    private final int under3;
    private final int under2;
    /** Hours your window is lit on each of DAYS. */
    private final double[] days = new double[DAYS.length];
    /** Hours the south facade is lit on 大寒 (1月20日) between 8:00 and 16:00 true solar time. */
    private final double dahan;
    /** Minutes Beijing time (120°E) lags true solar time at this longitude. */
    private final long offset;

    private SunHours(double longDeg, double latDeg, double distance, int myFloor, double floorHeight,
             int enemyFloor, double enemyFloorHeight) {
        double lat = Math.toRadians(latDeg);
        double block = Math.max(RISE, Math.atan((enemyFloor * enemyFloorHeight - myFloor * floorHeight) / distance));
        double total = 0, yours = 0, dahan = 0;
        int under3 = 0, under2 = 0;
        for (int day = 1; day <= 365; day++) {
            double decl = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (day - 81) / 365));
            double lit = 0;
            for (double t = STEP / 2; t < 24; t += STEP) {
                double hour = Math.toRadians(15 * (t - 12));
                double elevation = Math.asin(Math.sin(lat) * Math.sin(decl)
                        + Math.cos(lat) * Math.cos(decl) * Math.cos(hour));
                if (elevation <= RISE) {
                    continue;
                }
                total += STEP;
                if (elevation <= block) {
                    continue;
                }
                lit += STEP;
                double azimuth = Math.atan2(Math.sin(hour),
                        Math.cos(hour) * Math.sin(lat) - Math.tan(decl) * Math.cos(lat));
                if (day == DAHAN && t > 8 && t < 16 && Math.cos(azimuth) > 0) {
                    dahan += STEP;
                }
            }
            for (int d = 0; d < DAYS.length; d++) {
                if (DAY_OF_YEAR[d] == day) {
                    days[d] = lit;
                }
            }
            yours += lit;
            under3 += lit < 3 ? 1 : 0;
            under2 += lit < 2 ? 1 : 0;
        }
        this.total = total;
        this.yours = yours;
        this.under3 = under3;
        this.under2 = under2;
        this.dahan = dahan;
        this.offset = Math.round((120 - longDeg) * 4);
    }

    /** The result page for a form-urlencoded body with longDeg, latDeg, distance, myFloor, floorHeight, enemyFloor, enemyFloorHeight. */
    static String page(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        SunHours s = new SunHours(Double.parseDouble(form.get("longDeg")), Double.parseDouble(form.get("latDeg")),
                Double.parseDouble(form.get("distance")), Integer.parseInt(form.get("myFloor")),
                Double.parseDouble(form.get("floorHeight")), Integer.parseInt(form.get("enemyFloor")),
                Double.parseDouble(form.get("enemyFloorHeight")));
        StringBuilder page = new StringBuilder("<html><body><div class=\"col-lg-12\">\n");
        page.append(String.format(Locale.ROOT, "<p>今年共有<b>365</b>天，日照共<b>%.1f</b>小时</p>\n", s.total));
        page.append(String.format(Locale.ROOT, "<p>您的住宅可享到日照<b>%.1f</b>小时</p>\n", s.yours));
        page.append(String.format(Locale.ROOT, "<p>采光时间小于三小时的有<b>%d</b>天</p>\n", s.under3));
        page.append(String.format(Locale.ROOT, "<p>采光时间小于两小时的有<b>%d</b>天</p>\n", s.under2));
        for (int d = 0; d < DAYS.length; d++) {
            page.append(String.format(Locale.ROOT, "<p>%s日可采光%.1f小时</p>\n", DAYS[d], s.days[d]));
        }
        page.append(String.format(Locale.ROOT, "<blockquote><p>大寒日（1月20日）南面有效日照%.1f小时</p></blockquote>\n", s.dahan));
        page.append(String.format(Locale.ROOT, "<p>按大寒日有效日照不少于2小时（真太阳时8:00至16:00，即北京时间%s至%s）计，%s日照标准</p>\n",
                clock(8 * 60 + s.offset), clock(16 * 60 + s.offset), s.dahan >= 2 ? "符合" : "不符合"));
        return page.append("</div></body></html>\n").toString();
    }

    private static String clock(long minutes) {
        return String.format(Locale.ROOT, "%d:%02d", minutes / 60, minutes % 60);
    }
}
