import com.e1c.g5rt.usermanager.esia.security.EsiaCryptoException;
import com.e1c.g5rt.usermanager.esia.security.IEsiaSecurityService;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Does the host application's part: joins the module in a Spring context, signs the text given
 * as argument and checks the signature for it and for an altered text.
 */
public class EsiaSignExample {

    public static void main(String[] args) {
        // The scan registers the key store service only when CryptoProviderExistCondition matches.
        try (var context = new AnnotationConfigApplicationContext("com.e1c.g5rt.usermanager.esia.security")) {
            IEsiaSecurityService service = context.getBean(IEsiaSecurityService.class);
            // args[0] is required. The text is signed as UTF-8 because checkSign turns its string
            // into bytes the same way.
            String signature = Base64.getEncoder().encodeToString(
                service.sign(null, null, args[0].getBytes(StandardCharsets.UTF_8)));
            System.out.println(signature);
            System.out.println(service.checkSign(null, null, args[0], signature));
            // The appended "!" changes the data, so a working check prints false here.
            System.out.println(service.checkSign(null, null, args[0] + "!", signature));
        } catch (EsiaCryptoException e) {
            System.out.println(e.getMessage());
        }
    }
}
