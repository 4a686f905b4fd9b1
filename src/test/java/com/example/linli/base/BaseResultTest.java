/*
 * Checks BaseResult.parseToT. Well-formed answers fill the requested bean, including nested data
 * and list items, and a refusal keeps its message.
 */
package com.example.linli.base;

import com.example.linli.AppTestBase;
import com.example.linli.okhttp3.entity.bean.LoginBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BaseResultTest extends AppTestBase {

    @Test
    public void parsesAnswersIntoTheirBeansAndGivesNullForAnythingElse() {
        LoginBean login = BaseResult.parseToT("{\"state\":true,\"msg\":\"成功\",\"data\":{\"userId\":\"1001\",\"homeInfo\":[{\"id\":\"h1\"}]}}", LoginBean.class);
        assertTrue(login.isState());
        assertEquals("1001", login.getData().getUserId());
        assertEquals("h1", login.getData().getHomeInfo().get(0).getId());
        BaseResult refused = BaseResult.parseToT("{\"state\":false,\"msg\":\"密码错误\"}", BaseResult.class);
        assertFalse(refused.isState());
        assertEquals("密码错误", refused.getMsg());

        // Anything unusable yields null rather than an exception: an HTML error page, data given
        // as a string the bean cannot take, an empty body, or null.
        assertNull(BaseResult.parseToT("<html>502 Bad Gateway</html>", BaseResult.class));
        assertNull(BaseResult.parseToT("{\"state\":true,\"data\":\"none\"}", UserHomeBean.class));
        assertNull(BaseResult.parseToT("", BaseResult.class));
        assertNull(BaseResult.parseToT(null, BaseResult.class));
    }
}
