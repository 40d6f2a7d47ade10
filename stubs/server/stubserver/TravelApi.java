/*
 * Stand-in travel API (api.service.example): answers each path of the app's
 * localtravel/net/ProtocolService from the seed data, computed from the request. A null answer is
 * sent as status 0 with no body, which the app reads as "nothing (newer)".
 */
package stubserver;

import static stubserver.StubServer.items;
import static stubserver.StubServer.map;
import static stubserver.StubServer.msg;
import static stubserver.StubServer.seed;

import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.*;
import com.alibaba.fastjson.JSONObject;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class TravelApi {

    static Message answer(ProtocolService service, Message request) {
        switch (service) {
        case FAQ_LIST: {
            FaqRequest r = (FaqRequest) request;
            return newer(FaqResponse.class, "faqs", items("faqs", "destCode", r.destCode), r.version);
        }
        case AD_LIST: {
            AdPositionRequest r = (AdPositionRequest) request;
            List<JSONObject> ads = new ArrayList<JSONObject>();
            for (JSONObject ad : items("ads", "position", r.position)) {
                if (ad.getString("destCode") != null && !ad.getString("destCode").equals(r.destCode))
                    continue;
                ad = (JSONObject) ad.clone();
                if (r.width != null && r.height != null)
                    ad.put("imageUrl", ad.getString("imageUrl") + "?w=" + r.width + "&h=" + r.height);
                ads.add(ad);
            }
            ads.sort(Comparator.comparing(ad -> ad.getIntValue("order")));
            return ads.isEmpty() ? null : msg(AdPositionResponse.class, map("adPositions", ads));
        }
        case MESSAGE_LIST: {
            long since = orZero(((MessageRequest) request).version);
            List<JSONObject> list = new ArrayList<JSONObject>();
            long version = since;
            for (JSONObject m : items("sysMessages", null, null))
                if (m.getLongValue("createTime") > since) {
                    list.add(m);
                    version = Math.max(version, m.getLongValue("createTime"));
                }
            return list.isEmpty() ? null : msg(MessageResponse.class, map("version", version, "messages", list));
        }
        case CURRENCY_LIST: {
            Map<String, Object> m = map("currencies", items("currencies", null, null));
            m.putAll(seed.getJSONObject("currencyDefaults"));
            return msg(CurrencyResponse.class, m);
        }
        case RATE_LIST:
            return rates(((RateRequest) request).names);
        case DISCOUNT_LIST:
            return discounts((LocalDiscountRequest) request);
        case DISCOUNT_TYPE:
            return discountTypes(((LocalDiscountTypeRequest) request).countryCode);
        case DEST_INFO: {
            List<JSONObject> dests = items("dests", null, null);
            dests.sort(Comparator.comparing(d -> d.getIntValue("order")));
            return msg(DestInfoResponse.class, map("dests", dests));
        }
        case POI_TYPE:
            return msg(PoiTypeResponse.class, map("poiTypes", items("poiTypes", null, null)));
        case VIDEO: {
            List<JSONObject> videos = items("videos", "destCode", ((VideoRequest) request).destCode);
            return videos.isEmpty() ? null : msg(VideoResponse.class, map("videos", videos));
        }
        case POI_INFO: {
            PoiInfoRequest r = (PoiInfoRequest) request;
            List<JSONObject> pois = items("pois", "countryCode", r.countryCode);
            if (r.cityCode != null && !r.cityCode.isEmpty())
                pois.removeIf(p -> !r.cityCode.equals(p.getString("cityCode")));
            return newer(PoiInfoResponse.class, "pois", pois, r.version);
        }
        case TEMPLATE:
            return newer(TemplateResponse.class, "templates", items("templates", null, null), ((TemplateRequest) request).version);
        case ARTICLE: {
            ArticleRequest r = (ArticleRequest) request;
            List<JSONObject> articles = items("articles", "location", r.location);
            articles.removeIf(a -> a.getLongValue("version") <= orZero(r.version));
            articles.sort(Comparator.comparing(a -> -a.getLongValue("version")));
            List<JSONObject> page = page(articles, r.start, r.size);
            return page.isEmpty() ? null
                    : msg(ArticleResponse.class, map("version", articles.get(0).getLongValue("version"), "articles", page));
        }
        case REGISTER:
            return Accounts.register(((RegisterRequest) request).contact);
        case SEND_PW:
            return Accounts.sendPassword(((RegisterRequest) request).contact);
        case RETRIEVE:
            return Accounts.retrieve(((RetrieveRequest) request).contact);
        case RESET: {
            ResetRequest r = (ResetRequest) request;
            return Accounts.reset(r.contact, r.vcode, r.password);
        }
        case UPDATE: {
            double current = ((UpdateRequest) request).version == null ? 0 : ((UpdateRequest) request).version;
            JSONObject latest = null;
            boolean forced = false;
            for (JSONObject v : items("appVersions", null, null)) {
                if (latest == null || v.getDoubleValue("version") > latest.getDoubleValue("version"))
                    latest = v;
                forced |= v.getDoubleValue("version") > current && v.getBooleanValue("forced");
            }
            Map<String, Object> m = map("forced", forced);
            latest.forEach((k, v) -> m.putIfAbsent(k, v));
            return msg(UpdateResponse.class, m);
        }
        }
        return null;
    }

    static long orZero(Long value) {
        return value == null ? 0 : value;
    }

    /** The items newer than the client's version, with the newest version; null when none is. */
    static <M extends Message> M newer(Class<M> type, String field, List<JSONObject> list, Long since) {
        List<JSONObject> newer = new ArrayList<JSONObject>();
        long version = orZero(since);
        for (JSONObject item : list)
            if (item.getLongValue("version") > orZero(since)) {
                newer.add(item);
                version = Math.max(version, item.getLongValue("version"));
            }
        return newer.isEmpty() ? null : msg(type, map("version", version, field, newer));
    }

    static List<JSONObject> page(List<JSONObject> list, Integer start, Integer size) {
        int from = Math.min(start == null ? 0 : start, list.size());
        return list.subList(from, Math.min(list.size(), from + (size == null ? 20 : size)));
    }

    /** Rates for pairs named like "USDCNY" (every pair when none is named), through each rate to CNY. */
    static Message rates(List<String> names) {
        List<JSONObject> currencies = items("currencies", null, null);
        List<String> pairs = new ArrayList<String>(names);
        if (pairs.isEmpty())
            for (JSONObject from : currencies)
                for (JSONObject to : currencies)
                    if (from != to)
                        pairs.add(from.getString("code") + to.getString("code"));
        List<Map<String, Object>> rates = new ArrayList<Map<String, Object>>();
        for (String pair : pairs) {
            List<JSONObject> from = items("currencies", "code", pair.substring(0, Math.min(3, pair.length())));
            List<JSONObject> to = items("currencies", "code", pair.substring(Math.min(3, pair.length())));
            if (from.isEmpty() || to.isEmpty())
                continue;
            double rate = from.get(0).getDoubleValue("cny") / to.get(0).getDoubleValue("cny");
            rates.add(map("fromCurrency", from.get(0).getString("code"), "toCurrency", to.get(0).getString("code"),
                    "rate", Math.round(rate * 10000) / 10000.0, "time", seed.getString("rateTime")));
        }
        return rates.isEmpty() ? null : msg(RateResponse.class, map("rates", rates));
    }

    /**
     * One page of the discounts in the country (and city), each filter naming a discount field and
     * the code it must have (an empty code is "all"), within the price range, in price order
     * (1 low to high, 2 high to low; "on request" prices, -1, last), with the distance from lat/lng.
     */
    static Message discounts(LocalDiscountRequest r) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject d : items("discounts", "countryCode", r.countryCode)) {
            boolean keep = r.cityCode == null || r.cityCode.isEmpty() || r.cityCode.equals(d.getString("cityCode"));
            for (FilterInfo f : r.filters)
                if (f.groupCode != null && f.selectedCode != null && !f.selectedCode.isEmpty())
                    keep &= f.selectedCode.equals(d.getString(f.groupCode));
            double price = d.getDoubleValue("price");
            if (r.priceMin != null || r.priceMax != null)
                keep &= price >= 0 && (r.priceMin == null || price >= r.priceMin) && (r.priceMax == null || price <= r.priceMax);
            if (!keep)
                continue;
            d = (JSONObject) d.clone();
            if (r.lat != null && r.lng != null && d.containsKey("lat"))
                d.put("distanceStr", String.format("%.1fkm", distance(r.lat, r.lng, d.getDoubleValue("lat"), d.getDoubleValue("lng"))));
            list.add(d);
        }
        if (r.priceOrder != null && (r.priceOrder == 1 || r.priceOrder == 2)) {
            int sign = r.priceOrder == 1 ? 1 : -1;
            list.sort(Comparator.comparing((JSONObject d) -> d.getDoubleValue("price") < 0)
                    .thenComparing(d -> sign * d.getDoubleValue("price")));
        }
        List<JSONObject> page = page(list, r.start, r.size);
        return page.isEmpty() ? null : msg(LocalDiscountResponse.class, map("discounts", page));
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The filter groups of a country: the discount types found there (shown under the type tab,
     * groups[0]) and its cities (groups[1]); each group's first item, "全部", is selected. The
     * group codes name the discount fields that the list filters on.
     */
    static Message discountTypes(String countryCode) {
        List<JSONObject> cities = items("cities", "countryCode", countryCode);
        if (cities.isEmpty())
            return null;
        List<JSONObject> discounts = items("discounts", "countryCode", countryCode);
        List<Map<String, Object>> types = all();
        for (JSONObject type : items("discountTypes", null, null))
            if (discounts.stream().anyMatch(d -> type.getString("code").equals(d.getString("discountType"))))
                types.add(type);
        List<Map<String, Object>> cityItems = all();
        cityItems.addAll(cities);
        return msg(LocalDiscountTypeResponse.class, map("groups", List.of(
                map("code", "discountType", "name", "类型", "items", types),
                map("code", "cityCode", "name", "城市", "items", cityItems))));
    }

    static List<Map<String, Object>> all() {
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        items.add(map("code", "", "name", "全部", "selected", true));
        return items;
    }
}
