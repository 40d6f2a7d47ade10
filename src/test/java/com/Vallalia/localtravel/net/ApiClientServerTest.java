package com.Vallalia.localtravel.net;

import static org.junit.Assert.assertEquals;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.protobean.DestInfo;
import com.Vallalia.localtravel.protobean.DestInfoRequest$Builder;
import com.Vallalia.localtravel.protobean.DestInfoResponse;
import com.Vallalia.localtravel.protobean.FilterInfo$Builder;
import com.Vallalia.localtravel.protobean.LocalDiscount;
import com.Vallalia.localtravel.protobean.LocalDiscountRequest$Builder;
import com.Vallalia.localtravel.protobean.LocalDiscountResponse;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** ApiClient.send against the stand-in travel API (stubs/server, seed.json). */
@RunWith(AppTestRunner.class)
public class ApiClientServerTest {

    /** The message the callback got, or the failure status as an Integer. */
    private static Object send(Message request, ProtocolService service) {
        final Object[] answer = new Object[1];
        ApiClient.send(RuntimeEnvironment.getApplication(), request, service, new ResponseCallback<Message>() {
            @Override
            public void onSuccess(Message body) {
                answer[0] = body;
            }

            @Override
            public void onFailure(int status) {
                answer[0] = status;
            }
        });
        TravelTests.waitFor(service.getUrl(), () -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void sendsTheDestinationList() {
        DestInfoResponse response = (DestInfoResponse) send(new DestInfoRequest$Builder().build(), ProtocolService.DEST_INFO);
        List<String> dests = new ArrayList<String>();
        for (DestInfo dest : response.dests) {
            dests.add(dest.code + " " + dest.name);
        }
        assertEquals(Arrays.asList("thailand 泰国", "japan 日本", "korea 韩国"), dests);
    }

    @Test
    public void sendsADiscountPageWithAFilter() {
        LocalDiscountRequest$Builder request = new LocalDiscountRequest$Builder().countryCode("thailand").size(20).priceOrder(2)
                .filters(Arrays.asList(new FilterInfo$Builder().groupCode("cityCode").selectedCode("chiangmai").build()));
        LocalDiscountResponse page = (LocalDiscountResponse) send(request.start(0).build(), ProtocolService.DISCOUNT_LIST);
        List<String> discounts = new ArrayList<String>();
        for (LocalDiscount discount : page.discounts) {
            discounts.add(discount.areaPath + " " + discount.price);
        }
        assertEquals(Arrays.asList("清迈·杭东 150.0", "清迈·古城 88.0"), discounts);
        // past the last page: status 0 with no body
        assertEquals(0, send(request.start(20).build(), ProtocolService.DISCOUNT_LIST));
    }
}
