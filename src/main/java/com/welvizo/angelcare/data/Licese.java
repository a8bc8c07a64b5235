package com.welvizo.angelcare.data;

/**
 * Declares only static final fields and no constructor, so Java supplies a public no-argument
 * constructor whose instances hold nothing; every member is read through the class name, as in
 * Licese.SERVICE_CONTENT. Because each field is folded into a single string constant, its value
 * must fit one class-file constant entry, whose modified UTF-8 form is capped at 65,535 bytes.
 * ASCII characters take one byte each there, so growing a document past that size makes javac
 * reject the file at build time rather than fail at run time.
 */
public class Licese {

    public static final String PRIVACY_POLICY_CONTENT 
            = "<HTML><BODY><h2>Privacy Policy</h2>" +
            "<p>Your privacy is important to AcmeCare. Our Privacy Policy covers how we collect, use, " +
            "disclose, transfer, and store your information. Please take a moment to familiarize " +
            "yourself with our privacy practices and let us know if you have any questions.</p>" +
            "<h3>Collection and Use of Personal Information</h3>" +
            "<p>Personal information is data that can be used to uniquely identify or contact a " +
            "single person. You may be asked to provide your personal information anytime you are "+
            "in contact with AcmeCare or AcmeCare affiliated company. AcmeCare and its affiliates " +
            "may share this personal information with each other and use it consistent with this " +
            "Privacy Policy. They may also combine it with other information to provide and improve "+
            "our products, services, content, and promotion. Here are some examples of the types " +
            "of personal information AcmeCare may collect and how we may use it. </p>" +
            "<h3>What personal information we collect</h3>" +
            "<p>When you create an AcmeCare ID, register your products, apply for Location, " +
            "Tracking and Measurement, or participate in an online survey, we may collect a variety of " +
            "information, including your name, mailing address and specific health parameters such as"
            +" Blood Glucose, Blood Pressure, Weight, Blood Oximeter information.</p>"+
            "<h3>How we use your personal information</h3>" +
            "<p>The personal information we collect allows us to keep you posted on AcmeCare’s latest " +
            "product news, software updates, and upcoming events. It also helps to improve our services, "+
            "content, and other promotional activity. If you do not want to be on our mailing list, you can " +
            "opt out anytime by updating your preferences. We also use personal information to help develop, " +
            "deliver, and improve our products, services, content, and promotional activity. From time to time, " +
            "we may use your personal information to send important notices, such as communications about purchases and "   +
            "changes to our terms, conditions, and policies. Because this information is important to your engagement with AcmeCare, " +
            "you may not opt out of receiving this communication. We may also use personal information for internal purposes such as " +
            "auditing, data analysis, and research to improve AcmeCare’s products, services, and customer communications.</p>" +
            "<h3>Collection and Use of Non-Personal Information</h3>" +
            "<p>We also collect non-personal information \u2212 data that does not permit direct association "  +
            "with any specific individual. We may collect, use, transfer, and disclose non-personal information " +
            "for any purpose. The following are some examples of non-personal information that we collect and "  +
            "how it may be used: information such as occupation, language, postcode, state, unique device identifier, "  +
            "location, and the time zone where AcmeCare product is being used. We may also collect information regarding "  +
            "customer activities on our website and from our other products and services. This information is aggregated "  +
            "and used to help us provide more useful information to our customers and to understand which parts "  +
            "of our website, products, and services are most popular. Aggregated data is considered non-personal "  +
            "information for the purposes of this Privacy Policy.</p>" +
            "<h3>Disclosure to Third Parties</h3>" +
            "<p>At times AcmeCare may make certain personal information available to strategic partners that " +
            "work with AcmeCare to provide products and services, or that assist AcmeCare market to their " +
            "customers. For example, when you purchase and activate your device, you authorize AcmeCare and "  +
            "its carrier to exchange the information you provide during the activation process to carry out service. "  +
            "If you are approved for service, your account will be governed by AcmeCare and its carrier’s respective "  +
            "privacy policies. Personal information will only be shared by AcmeCare to provide or improve our products, "  +
            "services and promotional activity; it will not be shared with third parties for their marketing purposes."+
            "</p>"+"<h3>Service Providers</h3>"+
            "<p>AcmeCare shares personal information with companies who provide services such as information "+
            "processing, extending credit, fulfilling customer orders, delivering products to you, managing and "+
            "enhancing customer data, providing customer service, assessing your interest in our products and"+ 
            " services, and conducting customer research or satisfaction surveys. These companies are obligated "+
            "to protect your information and may be located wherever AcmeCare operates.</p>"+
            "<h3>Others</h3>"+
            "<p>It may be necessary \u2212 by law, legal process, litigation, and/or requests from public and "+ 
            "governmental authorities within or outside your country of residence \u2212 for AcmeCare to disclose "+ 
            "your personal information. We may also disclose information about you if we determine that for "+
            "purposes of national security, law enforcement, or other issues of public importance, disclosure "+
            "is necessary or appropriate. We may also disclose information about you if we determine that disclosure "+
            "is reasonably necessary to enforce our terms and conditions or protect our operations or users. "+
            "Additionally, in the event of a reorganization, merger, or sale we may transfer any and all personal information "+
            "we collect to the relevant third party.</p>"+
            "<h3>Protection of Personal Information</h3>"+
            "<p>AcmeCare takes precautions \u2014 including administrative, technical, and physical measures \u2014 to "+
            "safeguard your personal information against loss, theft, and misuse, as well as against unauthorized "+
            "access, disclosure, alteration, and destruction. AcmeCare online services such as the AcmeCare website "+
            "use Secure Sockets Layer (SSL) encryption on all web pages where personal information is collected. "+ 
            "To make purchases from these services, you must use an SSL-enabled browser such as Safari, Firefox, "+ 
            "or Internet Explorer. Doing so protects the confidentiality of your personal information when "+
            "transmitted online.</p>"+
            "<h3>Integrity and Retention of Personal Information</h3>"+
            "<p>AcmeCare makes it easy for you to keep your personal information accurate, complete, and up to "+
            "date. We will retain your personal information for the period necessary to fulfill the purposes "+
            "outlined in this Privacy Policy unless a longer retention period is required or permitted by law.</p>"+
            "<h3>Access to Personal Information</h3>"+
            "<p>You can help ensure that your contact information and preferences are accurate, complete, and up "+
            "to date by logging in to your account at <a href='https://www.acmeguard.example'>" 
			+ "https://www.acmeguard.example</a> " +
            "For other personal information, we make good faith effort to provide you with access so you can request "+
            "that we correct the data if it is inaccurate or delete the data if AcmeCare is not required to retain "+
            "it by law or for legitimate business purposes. We may decline to process requests that are "+
            "unreasonably repetitive, require disproportionate technical effort, jeopardize the privacy of others, "+
            "are extremely impractical, or for which access is not otherwise required by local law. Access, "+
            "correction, or deletion requests can be made through the regional Privacy Contact Form.</p>"+
            "<h3>Location-Based Services</h3>"+
            "<p>To provide location-based services on AcmeCare products, AcmeCare and our partners and licensees "+
            "may collect, use, and share precise location data, including the real-time geographic location "+
            "of your AcmeCare device. This location data is collected anonymously in a form that does not "+  
            "personally identify you and is used by AcmeCare and our partners and licensees to provide and improve "+
            "location-based products and services. For example, we may share geographic location with application "+
            "providers when you opt in to their location services. Some location-based services offered by AcmeCare, "+
            "such as the “Find My device” feature, require your personal information for the feature to work." +
            "</p>"+
            "<h3>Third-Party Sites and Services</h3>"+
            "<p>AcmeCare mobile APP, products, applications, and services may contain links to third-party "+
            "websites, products, and services. Our products and services may also use or offer products or "+
            "services from third parties \u2212 for example, a third-party mobile app. Information collected by third parties, "+ 
            "which may include such things as location data or contact details, is governed by their privacy practices. "+ 
            "We encourage you to read the privacy practices of these third parties." +
            "</p>"+
            "<h3>Our Commitment to Your Privacy</h3>"+
            "<p>To make sure your personal information is secure, we communicate our privacy and security "+ 
            "guidelines to AcmeCare employees and strictly enforce privacy safeguards within the company."+
            "</p>"+
            "<h3>Privacy Questions</h3>"+
            "<p>If you have any questions or concerns about AcmeCare’s Privacy Policy or data processing, please contact " +
            "us. AcmeCare may update its Privacy Policy from time to time. When we change the policy, a notice will be posted on our website "   +
            "along with the updated Privacy Policy.</p>"+
             "</body></html>";
    
    public static final String PRIVACY_POLICY_CONTENT_TW =
            "<HTML><BODY><h3>\u96b1\u79c1\u6b0a\u653f\u7b56</h3>" +
            "\u7bc4\u4f8b\u79d1\u6280 (\u4ee5\u4e0b\u7c21\u7a31\u7bc4\u4f8b\u516c\u53f8) \u975e\u5e38\u91cd\u8996\u4f60\u7684\u96b1\u79c1\u6b0a\u3002\u6240\u4ee5\u6211\u5011\u5236\u5b9a\u4e86\u4e00\u9805\u96b1\u79c1\u6b0a\u653f\u7b56\uff0c\u8f09\u660e\u6211\u5011\u5982\u4f55\u6536\u96c6\u3001\u4f7f\u7528\u3001\u63ed\u9732\u3001\u79fb\u8f49\u53ca\u5132\u5b58\u4f60\u7684\u8cc7\u6599\u3002" +
            "\u8acb\u82b1\u4e00\u4e9b\u6642\u9593\u719f\u8b80\u6211\u5011\u7684\u96b1\u79c1\u6b0a\u4f5c\u6cd5\uff0c\u5982\u4f60\u6709\u4efb\u4f55\u7591\u554f\uff0c\u4ea6\u8acb\u50b3\u9054\u7d66\u6211\u5011\u3002" +
            "<h3>\u500b\u4eba\u8cc7\u6599\u7684\u6536\u96c6\u8207\u4f7f\u7528</h3>" +
            "\u500b\u4eba\u8cc7\u6599\uff0c\u5373\u662f\u53ef\u7528\u4ee5\u8fa8\u8b58\u6216\u806f\u7d61\u7279\u5b9a\u500b\u4eba\u7684\u8cc7\u6599\u3002<br>" +
            "\u5728\u4f60\u8207 \u7bc4\u4f8b \u516c\u53f8\u6216 \u7bc4\u4f8b \u516c\u53f8\u7684\u95dc\u4fc2\u4f01\u696d\u63a5\u89f8\u6642\uff0c\u5373\u53ef\u80fd\u88ab\u8981\u6c42\u63d0\u4f9b\u500b\u4eba\u8cc7\u6599\u3002" +
            "\u7bc4\u4f8b \u516c\u53f8\u8207\u5176\u95dc\u4fc2\u4f01\u696d\u53ef\u80fd\u76f8\u4e92\u5171\u4eab\u672c\u9805\u500b\u4eba\u8cc7\u6599\uff0c\u5176\u4f7f\u7528\u5c07\u9075\u5b88\u672c\u96b1\u79c1\u6b0a\u653f\u7b56\u3002" +
            "\u7bc4\u4f8b \u516c\u53f8\u8207\u5176\u95dc\u4fc2\u4f01\u696d\u4ea6\u53ef\u80fd\u5c07\u500b\u4eba\u8cc7\u6599\u8207\u5176\u4ed6\u8cc7\u6599\u5408\u4f75\uff0c\u7528\u4ee5\u63d0\u4f9b\u4e26\u6539\u9032\u6211\u5011\u7684\u7522\u54c1\u3001\u670d\u52d9\u3001\u5167\u5bb9\u53ca\u5ee3\u544a\u3002<br>" +
            "\u6709\u95dc \u7bc4\u4f8b \u516c\u53f8\u53ef\u80fd\u6536\u96c6\u7684\u500b\u4eba\u8cc7\u6599\u985e\u578b\uff0c\u4ee5\u53ca\u53ef\u80fd\u5982\u4f55\u4f7f\u7528\u9019\u985e\u500b\u4eba\u8cc7\u6599\uff0c\u8209\u4f8b\u8aaa\u660e\u5982\u4e0b\uff1a" +
            "<h3>\u6211\u5011\u6536\u96c6\u4ec0\u9ebc\u6a23\u7684\u500b\u4eba\u8cc7\u6599</h3>" +
            "\u3000\u3000\u5728\u4f60\u4f7f\u7528 \u7bc4\u4f8b \u516c\u53f8\u7522\u54c1\u8a18\u9304\u60a8\u7684\u79fb\u52d5\u4f4d\u7f6e\u3001\u91cf\u6e2c\u8cc7\u6599\u6642\uff0c\u7bc4\u4f8b \u516c\u53f8\u5373\u53ef\u80fd\u6536\u96c6\u4f60\u6240\u63d0\u4f9b\u8cc7\u6599\uff0c\u5982\uff1a\u5730\u5740\u3001\u8840\u7cd6\u3001\u8840\u58d3\u3001\u9ad4\u91cd\u3001\u8840\u6c27\u3001\u4f7f\u7528\u7387\uff0c\u4f46\u4e0d\u6703\u984d\u5916\u8a62\u554f\u60a8\u7684\u500b\u4eba\u8fa8\u8b58\u8cc7\u6599\u3002" +
            "<h3>\u6211\u5011\u5982\u4f55\u4f7f\u7528\u4f60\u7684\u500b\u4eba\u8cc7\u6599</h3>" +
            "\u3000\u3000\u6211\u5011\u6240\u6536\u96c6\u7684\u91cf\u6e2c\u8cc7\u6599\uff0c\u5728\u60a8\u53d6\u5f97\u7279\u6b8a\u65b9\u6848\u670d\u52d9\u6388\u6b0a\u4e0b\uff0c\u4f7f\u6211\u5011\u5f97\u4ee5\u901a\u77e5\u4f60\u6709\u95dc \u7bc4\u4f8b \u516c\u53f8\u63d0\u4f9b\u7d66\u60a8\u53c3\u8003\u5efa\u8b70\u53ca\u5ee3\u544a\u8cc7\u8a0a\u3002\u4ea6\u53ef\u7528\u4ee5\u5354\u52a9\u6211\u5011\u6539\u9032\u6211\u5011\u7684\u670d\u52d9\u53ca\u5167\u5bb9\u3002<br>" +
            "\u3000\u3000\u6211\u5011\u4ea6\u53ef\u80fd\u4e0d\u6642\u4f7f\u7528\u4f60\u7684\u500b\u4eba\u8cc7\u6599\u50b3\u9001\u91cd\u8981\u901a\u77e5\uff0c\u8af8\u5982\u6709\u95dc\u8cfc\u8cb7\u7522\u54c1\u6216\u4fee\u6539\u6211\u5011\u689d\u6b3e\u6216\u653f\u7b56\u4e4b\u901a\u77e5\u3002\u7531\u65bc\u672c\u9805\u901a\u77e5\u8a0a\u606f\u5c0d\u4f60\u8207 \u7bc4\u4f8b \u516c\u53f8\u4e4b\u4e92\u52d5\u95dc\u4fc2\u5341\u5206\u91cd\u8981\uff0c\u6240\u4ee5\u4f60\u7121\u6cd5\u9000\u51fa\u4e0d\u63a5\u6536\u672c\u9805\u901a\u77e5\u3002<br>" +
            "\u3000\u3000\u6211\u5011\u4ea6\u53ef\u80fd\u70ba\u5167\u90e8\u76ee\u7684\u4f7f\u7528\u91cf\u6e2c\u53ca\u5b9a\u4f4d\u8cc7\u6599\uff0c\u4f8b\u5982\uff1a\u7a3d\u6838\u3001\u8cc7\u6599\u5206\u6790\u53ca\u7814\u7a76\u7b49\uff0c\u4ee5\u6539\u9032 \u7bc4\u4f8b \u516c\u53f8\u4e4b\u7522\u54c1\u3001\u670d\u52d9\u53ca\u5ba2\u6236\u6e9d\u901a\u3002<br>" +
            "<h3>\u975e\u500b\u4eba\u8cc7\u6599\u7684\u6536\u96c6\u8207\u4f7f\u7528</h3>" +
            "\u6211\u5011\u4ea6\u6536\u96c6\u975e\u500b\u4eba\u8cc7\u6599\uff0c\u975e\u500b\u4eba\u8cc7\u6599\u5373\u6307\u7121\u6cd5\u76f4\u63a5\u7528\u65bc\u76f8\u95dc\u4efb\u4f55\u7279\u5b9a\u500b\u4eba\u4e4b\u8cc7\u6599\u3002" +
            "\u6211\u5011\u5f97\u70ba\u4efb\u4f55\u76ee\u7684\u6536\u96c6\u3001\u4f7f\u7528\u3001\u79fb\u8f49\u53ca\u63ed\u9732\u975e\u500b\u4eba\u8cc7\u6599\u3002" +
            "\u6709\u95dc\u6211\u5011\u6536\u96c6\u7684\u975e\u500b\u4eba\u8cc7\u6599\u4ee5\u53ca\u53ef\u80fd\u7684\u4f7f\u7528\u65b9\u5f0f\uff0c\u8209\u4f8b\u8aaa\u660e\u5982\u4e0b\uff1a<br>" +
            "\u3000\u3000\u6211\u5011\u53ef\u80fd\u6536\u96c6\u7684\u8cc7\u6599\u8af8\u5982\uff1a\u88dd\u7f6e\u500b\u5225\u8b58\u5225\u6a19\u8a18\u3001\u5730\u9ede\u3001\u6642\u9593\uff0c\u4f7f\u6211\u5011\u5f97\u4ee5\u66f4\u4e86\u89e3\u5ba2\u6236\u884c\u70ba\uff0c\u4e26\u6539\u9032\u6211\u5011\u7684\u7522\u54c1\u3001\u670d\u52d9\u53ca\u5ee3\u544a\u3002<br>" +
            "\u3000\u3000\u672c\u9805\u8cc7\u6599\u6703\u88ab\u5f5a\u7e3d\u53ca\u7528\u4ee5\u5354\u52a9\u6211\u5011\u63d0\u4f9b\u66f4\u6709\u7528\u7684\u8cc7\u6599\u7d66\u5ba2\u6236\uff0c\u4e26\u4e86\u89e3\u6211\u5011\u90a3\u4e9b\u90e8\u5206\u7684\u7db2\u7ad9\u3001\u7522\u54c1\u53ca\u670d\u52d9\u6700\u5177\u91cd\u8981\u6027\u3002\u5728\u672c\u96b1\u79c1\u6b0a\u653f\u7b56\u4e2d\uff0c\u5f5a\u7e3d\u7684\u8cc7\u6599\u88ab\u8a8d\u4f5c\u975e\u500b\u4eba\u8cc7\u6599\u3002<br>" +
            "\u82e5\u6211\u5011\u5408\u4f75\u975e\u500b\u4eba\u8cc7\u6599\u8207\u500b\u4eba\u8cc7\u6599\uff0c\u5247\u5408\u4f75\u8cc7\u6599\u5728\u5408\u4f75\u4e4b\u60c5\u5f62\u4e0b\uff0c\u5747\u88ab\u8a8d\u4f5c\u500b\u4eba\u8cc7\u6599\u3002<br>" +
            "<h3>\u63ed\u9732\u4e88\u7b2c\u4e09\u4eba</h3>" +
            "\u7bc4\u4f8b \u516c\u53f8\u6709\u6642\u53ef\u80fd\u63d0\u4f9b\u7279\u5b9a\u500b\u4eba\u8cc7\u6599\uff0c\u4e88\u914d\u5408 \u7bc4\u4f8b \u516c\u53f8\u63d0\u4f9b\u7522\u54c1\u8207\u670d\u52d9\u6216\u5354\u52a9 \u7bc4\u4f8b \u516c\u53f8\u5411\u5ba2\u6236\u884c\u92b7\u7684\u7b56\u7565\u6027\u5408\u4f5c\u5ee0\u5546\u3002" +
            "\u4f8b\u5982\uff0c\u5728\u4f60\u8cfc\u8cb7\u4e26\u555f\u52d5\u4f60\u7684\u7bc4\u4f8b\u624b\u6a5f\u624b\u9336\u6642\uff0c\u4f60\u5373\u6388\u6b0a \u7bc4\u4f8b \u516c\u53f8\u8207\u5176\u96fb\u4fe1\u516c\u53f8\u4ea4\u63db\u4f60\u5728\u555f\u52d5\u904e\u7a0b\u4e2d\u6240\u63d0\u4f9b\u7684\u8cc7\u6599\uff0c\u4ee5\u57f7\u884c\u670d\u52d9\u3002" +
            "\u82e5\u4f60\u7372\u8a31\u5f97\u5230\u670d\u52d9\uff0c\u4f60\u7684\u5e33\u6236\u8655\u7406\u5373\u4f9d\u64da \u7bc4\u4f8b \u516c\u53f8\u8207\u5176\u96fb\u4fe1\u516c\u53f8\u5404\u81ea\u7684\u96b1\u79c1\u6b0a\u653f\u7b56\u3002" +
            "\u7bc4\u4f8b \u516c\u53f8\u50c5\u6703\u5206\u4eab\u500b\u4eba\u8cc7\u6599\u4ee5\u63d0\u4f9b\u6216\u6539\u9032\u6211\u5011\u7684\u7522\u54c1\u3001\u670d\u52d9\u53ca\u5ee3\u544a\uff0c\u800c\u4e0d\u6703\u5206\u4eab\u4e88\u7b2c\u4e09\u4eba\u4f9b\u5176\u7528\u65bc\u884c\u92b7\u76ee\u7684\u3002<br>" +
            "<h3>\u670d\u52d9\u4f9b\u61c9\u5546</h3>" +
            "\u7bc4\u4f8b \u516c\u53f8\u50c5\u8207\u63d0\u4f9b\u4e0b\u5217\u670d\u52d9\u7684\u516c\u53f8\u5206\u4eab\u500b\u4eba\u8cc7\u6599\uff0c" +
            "\u8af8\u5982\uff1a\u8cc7\u6599\u8655\u7406\u3001\u5c55\u5ef6\u4fe1\u7528\u3001\u5b8c\u6210\u5ba2\u6236\u8a02\u55ae\u3001\u4ea4\u4ed8\u7522\u54c1\u4e88\u4f60\u3001\u7ba1\u7406\u53ca\u63d0\u5347\u5ba2\u6236\u8cc7\u6599\u3001\u63d0\u4f9b\u5ba2\u6236\u670d\u52d9\u3001\u8a55\u4f30\u4f60\u5c0d\u6211\u5011\u7522\u54c1\u8207\u670d\u52d9\u7684\u8208\u8da3\u3001\u9032\u884c\u5ba2\u6236\u7814\u7a76\u6216\u6eff\u610f\u5ea6\u8abf\u67e5\u3002" +
            "\u8a72\u7b49\u516c\u53f8\u6709\u7fa9\u52d9\u4fdd\u8b77\u4f60\u7684\u8cc7\u6599\uff0c\u5176\u53ef\u80fd\u4f4d\u65bc \u7bc4\u4f8b \u516c\u53f8\u71df\u904b\u7684\u4efb\u4f55\u5730\u65b9\u3002<br>" +
            "<h3>\u5176\u4ed6\u4eba</h3>" +
            "\u5728\u6709\u4e9b\u60c5\u5f62\u4e0b\uff0c\u7121\u8ad6\u662f\u5728\u4f60\u5c45\u4f4f\u6240\u5728\u570b\u4e4b\u5167\u6216\u4e4b\u5916\uff0c\u4f9d\u64da\u6cd5\u5f8b\u3001\u6cd5\u5f8b\u7a0b\u5e8f\u3001\u8a34\u8a1f\u3001\u53ca/\u6216\u516c\u5bb6\u6a5f\u95dc\u6216\u653f\u5e9c\u6a5f\u69cb\u7684\u8981\u6c42\uff0c" +
            "\u7bc4\u4f8b \u516c\u53f8\u53ef\u80fd\u5fc5\u9808\u63ed\u9732\u4f60\u7684\u500b\u4eba\u8cc7\u6599\u3002" +
            "\u82e5\u6211\u5011\u8a8d\u70ba\u57fa\u65bc\u570b\u5bb6\u5b89\u5168\u3001\u6cd5\u5f8b\u57f7\u884c\u6216\u5176\u4ed6\u91cd\u8981\u516c\u5171\u8b70\u984c\u4e4b\u76ee\u7684\u63ed\u9732\u4f60\u7684\u8cc7\u6599\u4fc2\u5c6c\u5fc5\u8981\u6216\u9069\u7576\uff0c\u5247\u6211\u5011\u4ea6\u53ef\u80fd\u63ed\u9732\u4e4b\u3002<br>" +
            "\u82e5\u70ba\u57f7\u884c\u6211\u5011\u7684\u689d\u6b3e\u6216\u4fdd\u8b77\u6211\u5011\u7684\u71df\u904b\u6216\u4f7f\u7528\u8005\uff0c\u800c\u4ee4\u6211\u5011\u8a8d\u70ba\u63ed\u9732\u4f60\u7684\u8cc7\u6599\u4fc2\u5c6c\u5408\u7406\u5fc5\u8981\u8005\uff0c\u5247\u6211\u5011\u4ea6\u53ef\u80fd\u63ed\u9732\u4e4b\u3002" +
            "\u6b64\u5916\uff0c\u82e5\u767c\u751f\u516c\u53f8\u91cd\u6574\u3001\u5408\u4f75\u6216\u51fa\u552e\u60c5\u4e8b\uff0c\u6211\u5011\u4ea6\u53ef\u80fd\u79fb\u8f49\u4efb\u4f55\u53ca\u5168\u90e8\u6211\u5011\u6240\u6536\u96c6\u7684\u500b\u4eba\u8cc7\u6599\u4e88\u76f8\u95dc\u7b2c\u4e09\u4eba\u3002<br>" +
            "<h3>\u500b\u4eba\u8cc7\u6599\u7684\u4fdd\u8b77</h3>" +
            "\u7bc4\u4f8b \u516c\u53f8\u63a1\u53d6\u9810\u9632\u63aa\u65bd\u4fdd\u8b77\u4f60\u7684\u500b\u4eba\u8cc7\u6599\uff0c\u5305\u62ec\u884c\u653f\u4e0a\u3001\u6280\u8853\u4e0a\u53ca\u5be6\u969b\u4e0a\u7684\u63aa\u65bd\uff0c" +
            "\u4f7f\u4f60\u7684\u500b\u4eba\u8cc7\u6599\u514d\u65bc\u640d\u5931\u3001\u906d\u7aca\u6216\u6feb\u7528\uff0c\u4ea6\u514d\u65bc\u906d\u53d7\u672a\u7d93\u6388\u6b0a\u4e4b\u64c5\u81ea\u5b58\u53d6\u3001" +
            "\u63ed\u9732\u3001\u8b8a\u66f4\u6216\u640d\u6bc0\u3002<br>" +
            "\u7bc4\u4f8b \u516c\u53f8\u7684\u7dda\u4e0a\u670d\u52d9\uff0c\u5747\u4f7f\u7528\u300c\u5b89\u5168\u5957\u63a5\u5c64\u300d(Secure Sockets Layer\uff1bSSL) \u52a0\u5bc6\u5728\u6240\u6709\u6536\u96c6\u500b\u4eba\u8cc7\u6599\u7684\u7db2\u9801\u3002" +
            "\u82e5\u6b32\u5f9e\u4e0a\u8ff0\u670d\u52d9\u8cfc\u8cb7\u7522\u54c1\uff0c\u4f60\u5fc5\u9808\u4f7f\u7528\u53ef\u555f\u52d5 SSL \u7684\u700f\u89bd\u5668\uff0c" +
            "\u8af8\u5982 Safari\u3001Firefox\u3001\u6216 Internet Explorer\u3002" +
            "\u7576\u4f60\u7684\u500b\u4eba\u8cc7\u6599\u5728\u7db2\u969b\u7db2\u8def\u4e0a\u50b3\u8f38\u6642\uff0c\u4e0a\u8ff0\u63aa\u65bd\u4fdd\u8b77\u4f60\u500b\u4eba\u8cc7\u6599\u7684\u6a5f\u5bc6\u6027\u3002<br>" +
            "<h3>\u500b\u4eba\u8cc7\u6599\u7684\u5b8c\u6574\u8207\u4fdd\u7559</h3>" +
            "\u7bc4\u4f8b \u516c\u53f8\u8b93\u4f60\u8f15\u9b06\u7dad\u6301\u6b63\u78ba\u3001\u5b8c\u6574\u4e14\u6700\u65b0\u7684\u500b\u4eba\u8cc7\u6599\u3002" +
            "\u6211\u5011\u4fdd\u7559\u4f60\u500b\u4eba\u8cc7\u6599\u7684\u671f\u9650\uff0c\u4ee5\u5b8c\u6210\u672c\u96b1\u79c1\u6b0a\u653f\u7b56\u6240\u8f09\u76ee\u7684\u6240\u5fc5\u8981\u7684\u671f\u9593\u70ba\u6e96\uff0c\u4f46\u82e5\u6cd5\u5f8b\u8981\u6c42\u6216\u8a31\u53ef\u66f4\u9577\u7684\u671f\u9593\uff0c\u5247\u4e0d\u5728\u6b64\u9650\u3002<br>" +
            "<h3>\u500b\u4eba\u8cc7\u6599\u7684\u5b58\u53d6</h3>" +
            "\u4f60\u53ea\u8981\u5728 \u8cfc\u8cb7\u6642\u586b\u5beb\u60a8\u7684\u5e33\u6236\uff0c\u900f\u904e\u5be9\u67e5\u5f8c\uff0c\u5c07\u6703\u6838\u767c\u60a8\u5c08\u5c6c\u5e33\u6236\u8cc7\u6599\u3002\u95dc\u65bc\u5176\u4ed6\u500b\u4eba\u8cc7\u6599\uff0c" +
            "\u6211\u5011\u7aed\u76e1\u8aa0\u646f\u52aa\u529b\u63d0\u4f9b\u4f60\u5b58\u53d6\u8def\u5f91\uff0c\u6240\u4ee5\u82e5\u8cc7\u6599\u4e0d\u6b63\u78ba\uff0c\u4f60\u53ef\u8981\u6c42\u6211\u5011\u6539\u6b63\uff0c" +
            "\u6216\u5018\u4f9d\u6cd5\u6216\u70ba\u6b63\u7576\u5546\u696d\u76ee\u7684 \u7bc4\u4f8b \u516c\u53f8\u7121\u9808\u7e7c\u7e8c\u4fdd\u7559\u8cc7\u6599\uff0c\u4f60\u4ea6\u53ef\u8981\u6c42\u6211\u5011\u5c07\u4e4b\u522a\u9664\u3002" +
            "\u60df\u82e5\u4f60\u63d0\u51fa\u7684\u8981\u6c42\u4e0d\u5408\u7406\u7684\u53cd\u8986\u3001\u9700\u8981\u4e0d\u6210\u6bd4\u4f8b\u7684\u6280\u8853\u4e0a\u52aa\u529b\u3001\u5371\u5bb3\u4ed6\u4eba\u96b1\u79c1\u3001" +
            "\u6975\u5ea6\u4e0d\u5207\u5be6\u969b\u3001\u6216\u8a72\u8981\u6c42\u4e4b\u5b58\u53d6\u4f9d\u7576\u5730\u6cd5\u5f8b\u4e26\u975e\u898f\u5b9a\u5fc5\u8981\u8005\uff0c\u5247\u6211\u5011\u4ea6\u5f97\u62d2\u7d55\u8655\u7406\u4f60\u7684\u8981\u6c42\u3002" +
            "\u82e5\u6709\u5b58\u53d6\u3001\u6539\u6b63\u6216\u522a\u9664\u7684\u8981\u6c42\uff0c\u8acb\u5411\u7bc4\u4f8b\u516c\u53f8\u63d0\u51fa\u7533\u8acb\u3002<br>" +
            "<h3>\u4f4d\u7f6e\u670d\u52d9</h3>" +
            "\u70ba\u65bc \u7bc4\u4f8b \u516c\u53f8\u7522\u54c1\u4e0a\u63d0\u4f9b\u4ee5\u4f4d\u7f6e\u70ba\u57fa\u790e\u7684\u670d\u52d9\uff0c" +
            "\u7bc4\u4f8b \u516c\u53f8\u8207\u5176\u5408\u4f5c\u5ee0\u5546\u53ca\u88ab\u6388\u6b0a\u4eba\u5f97\u6536\u96c6\u3001\u4f7f\u7528\u53ca\u5206\u4eab\u7cbe\u78ba\u7684\u5730\u9ede\u8cc7\u6599\uff0c\u5305\u62ec\u4f60\u7684 \u7bc4\u4f8b \u96fb\u8166\u6216\u88dd\u7f6e\u7684\u5373\u6642\u5730\u7406\u4f4d\u7f6e\u3002" +
            "\u672c\u9805\u8cc7\u6599\u7684\u6536\u96c6\u662f\u4ee5\u7121\u6cd5\u8fa8\u8b58\u4f60\u500b\u4eba\u8eab\u5206\u7684\u533f\u540d\u65b9\u5f0f\u70ba\u4e4b\uff0c\u4e14\u8cc7\u6599\u662f\u7531 \u7bc4\u4f8b \u516c\u53f8\u8207" +
            "\u5176\u5408\u4f5c\u5ee0\u5546\u53ca\u88ab\u6388\u6b0a\u4eba\u4f7f\u7528\u65bc\u63d0\u4f9b\u53ca\u6539\u9032\u4ee5\u4f4d\u7f6e\u70ba\u57fa\u790e\u7684\u7522\u54c1\u8207\u670d\u52d9\u3002" +
            "\u4f8b\u5982\uff0c\u82e5\u4f60\u9078\u64c7\u9032\u5165\u8edf\u9ad4\u4f9b\u61c9\u5546\u7684\u4f4d\u7f6e\u670d\u52d9\uff0c\u5247\u6211\u5011\u53ef\u80fd\u8207\u8a72\u8edf\u9ad4\u4f9b\u61c9\u5546\u5206\u4eab\u5730\u7406\u4f4d\u7f6e\u7684\u8cc7\u6599\u3002<br>" +
            "\u7bc4\u4f8b \u516c\u53f8\u63d0\u4f9b\u7684\u67d0\u4e9b\u4ee5\u4f4d\u7f6e\u70ba\u57fa\u790e\u7684\u670d\u52d9\uff0c\u4f8b\u5982\u300c\u5c0b\u627e\u6211\u7684 iPhone\u300d\u7684\u529f\u80fd\uff0c" +
            "\u5fc5\u9808\u8981\u6709\u4f60\u7684\u500b\u4eba\u8cc7\u6599\uff0c\u529f\u80fd\u59cb\u80fd\u57f7\u884c\u3002<br>" +
            "<h3>\u7b2c\u4e09\u4eba\u7db2\u7ad9\u8207\u670d\u52d9</h3>" +
            "\u7bc4\u4f8b \u516c\u53f8\u7684\u7db2\u7ad9\u3001\u7522\u54c1\u3001\u61c9\u7528\u8edf\u9ad4\u53ca\u670d\u52d9\u53ef\u80fd\u542b\u6709\u9023\u7d50\u81f3\u7b2c\u4e09\u4eba\u7db2\u7ad9\u3001\u7522\u54c1\u6216\u670d\u52d9\u7684\u9023\u7d50\u3002" +
            "\u6211\u5011\u7522\u54c1\u8207\u670d\u52d9\u4ea6\u53ef\u80fd\u4f7f\u7528\u6216\u63d0\u4f9b\u7b2c\u4e09\u4eba\u7522\u54c1\u6216\u670d\u52d9\u3002\u7b2c\u4e09\u4eba\u6240\u6536\u96c6\u7684\u8cc7\u6599\uff0c" +
            "\u53ef\u80fd\u5305\u62ec\u8af8\u5982\u4f4d\u7f6e\u8cc7\u6599\u6216\u8a73\u7d30\u806f\u7d61\u8cc7\u6599\u7b49\u7684\u8cc7\u6599\uff0c\u5747\u4f9d\u64da\u8a72\u7b2c\u4e09\u4eba\u7684\u96b1\u79c1\u6b0a\u5e38\u898f\u70ba\u6e96\u3002" +
            "\u6211\u5011\u9f13\u52f5\u4f60\u4e86\u89e3\u9019\u4e9b\u7b2c\u4e09\u4eba\u7684\u96b1\u79c1\u6b0a\u5be6\u65bd\u65b9\u5f0f\u3002<br>" +
            "<h3>\u6211\u5011\u5168\u9ad4\u5c0d\u4fdd\u8b77\u4f60\u96b1\u79c1\u6b0a\u7684\u627f\u8afe</h3>" +
            "\u70ba\u78ba\u4fdd\u4f60\u7684\u500b\u4eba\u8cc7\u6599\u5b89\u5168\uff0c\u6211\u5011\u50b3\u905e\u6211\u5011\u7684\u96b1\u79c1\u6b0a\u8207\u5b89\u5168\u6e96\u5247\u4e88 \u7bc4\u4f8b \u516c\u53f8\u54e1\u5de5\uff0c" +
            "\u4e26\u5728\u516c\u53f8\u5167\u56b4\u683c\u57f7\u884c\u96b1\u79c1\u6b0a\u9632\u8b77\u63aa\u65bd\u3002<br>" +
            "<h3>\u96b1\u79c1\u6b0a\u554f\u984c</h3>" +
            "\u82e5\u4f60\u5c0d \u7bc4\u4f8b \u516c\u53f8\u96b1\u79c1\u6b0a\u653f\u7b56\u6216\u8cc7\u6599\u8655\u7406\u6709\u554f\u984c\u6216\u7591\u616e\uff0c\u8acb\u806f\u7d61\u6211\u5011\u3002<br>" +
            "\u7bc4\u4f8b \u516c\u53f8\u5f97\u4e0d\u6642\u66f4\u65b0\u5176\u96b1\u79c1\u6b0a\u653f\u7b56\u3002" +
            "\u6211\u5011\u5c0d\u672c\u653f\u7b56\u9032\u884c\u91cd\u5927\u4fee\u6539\u6642\uff0c\u5c07\u5728\u6211\u5011\u7db2\u7ad9\u4e0a\u5f35\u8cbc\u516c\u544a\uff0c\u4e26\u9644\u4e0a\u66f4\u65b0\u5f8c\u7684\u96b1\u79c1\u6b0a\u653f\u7b56\u3002<br>" +
            "</BODY></HTML>";

    public static final String SERVICE_CONTENT 
	    ="<html><body><style>.red{color:#ff0000}</style>"+
    "<h2>Terms of Service & Software Agreement</h2>"+
    "<h3>AcmeCare Terms of Service Last update： April 23, 2014</h3>"+
    "<p>Welcome to AcmeCare."+
    "Thank you for using our products and services (“Services”). "+    
    "The Services are provided by AcmeCare . By using our Services, you are agreeing to these terms. Please read them carefully. "+
    "Our Services are very diverse, so sometimes additional terms or product requirements (including age requirements) may apply. Additional terms will be available with the relevant Services, and those additional terms become part of your agreement with us if you use those Services."+
"</p>"+"<h3>Using our Services</h3>"+
"<p>You must follow any policies made available to you within the Services. "+
"Do not misuse our Services. For example, you must not interfere with our Services or try to access them using a method other than the interface and the instructions that we provide. You may use our Services only as permitted by law, including applicable export and re-export control laws and regulations. We may suspend or stop providing our Services to you if you do not comply with our terms or policies or if we are investigating suspected misconduct. "+
"Using our Services does not give you ownership of any intellectual property rights in our Services or the content you access. You may not use content from our Services unless you obtain permission from its owner or are otherwise permitted by law. These terms do not grant you the right to use any branding or logos used in our Services. You must not remove, obscure, or alter any legal notices displayed in or along with our Services. "+
"Services display some content that is not from AcmeCare. This content is the sole responsibility of the entity that makes it available. We may review content to determine whether it is illegal or violates our policies, and we may remove or refuse to display content that we reasonably believe violates our policies or the law. "+
"In connection with your use of the Services, we may send you service announcements, administrative messages, and other information. You may opt out of some of those communications at any time."+
"</p>"+
"<h3>AcmeCare Account</h3>"+
"<p>You may need an AcmeCare Account in order to use some of our Services. You may create your own AcmeCare Account, or your AcmeCare Account may be assigned to you by an administrator, such as your employer or educational institution. If you are using an AcmeCare Account assigned to you by an administrator, additional terms may apply and your administrator may be able to access or disable your account. "+
"If you learn of any unauthorized use of your password or account, please contact AcmeCare Customer Support."+
"</p>"+
"<h3>Privacy and Copyright Protection</h3>"+
"<p>The AcmeCare privacy policy outlines how we treat your personal data and protect your privacy when using our Services. By using our Services, you agree that AcmeCare can use such data in accordance with our privacy policies."+
"</p>"+
"<h3>Content in our Services</h3>"+
"<p>Some of our Services allow you to submit content. You retain ownership of any intellectual property rights that you hold in that content. In short, what belongs to you is yours. "+
"When you upload or otherwise submit content to our Services, you give AcmeCare (and those we work with) a worldwide license to use, host, store, reproduce, modify, create derivative works (such as those resulting from translations, adaptations or other changes we make so that your content works better with our Services), communicate, publish, publicly perform, publicly display and distribute such content. The rights you grant in this license are for the limited purpose of operating, promoting, improving our Services, and to develop new ones. This license continues even if you stop using our Services (for example, for a business listing you have added to AcmeCare Maps). "+
"Some Services may offer you ways to access and remove content that has been provided to that Service. Also, in some of our Services, there are terms or settings that narrow the scope of our use of the content submitted in those Services. Please ensure you have the rights to grant us this license for any content that you submit to our Services."+
"</p>"+
"<h3>About Software in our Services</h3>"+
"<p>When a Service requires or includes downloadable software, this software may update automatically on your device once a new version or feature is available. Some Services may let you adjust your automatic update settings. "+
"AcmeCare gives you a personal, worldwide, royalty-free, non-assignable and non-exclusive license to use the software provided to you by AcmeCare as part of the Services. This license is for the sole purpose of enabling you to use and enjoy the benefit of the Services as provided by AcmeCare, in the manner permitted by these terms. You may not copy, modify, distribute, sell, or lease any part of our Services or included software, nor may you reverse engineer or attempt to extract the source code of that software, unless laws prohibit those restrictions or you have our written permission. "+
"Open source software is important to us. Some software used in our Services may be offered under an open source license that we will make available to you. There may be provisions in the open source license that expressly override some of these terms."+
"</p>"+		
"<h3 class='red'>User Software License Agreement</h3>"+
"<p class='red'>This user license agreement (the “Agreement”) is a legal agreement between you (either an individual or an entity) and AcmeCare Pty. Ltd. (“AcmeCare”) regarding the use of AcmeCare’s software entitled “ConnectiveCare 2.0™” (the “Software”).  Subject to the payment of service and your compliance with the terms and conditions of this Agreement, AcmeCare hereby grants you a limited, non-exclusive, personal, revocable and non-transferrable license to install and use one (1) copy of the Software, for personal use and informational (and not commercial) purposes only. "+
"</p>"+
"<p class='red'>The Software is owned by AcmeCare and its partners and is protected by the intellectual property and copyright laws of Australia and certain international treaty provisions. AcmeCare owns and retains all rights, title and interest including, patents, trade-marks, copyrights, trade secrets and other intellectual property rights in and to the Software, including but not limited to, source codes, images, photographs, animation, themes, titles, characters, video, audio, music, and text embodied or contained, therein. "+
"</p>"+
"<p class='red'>The software can be used to assist in remotely caring for specific clients who are wearing the watch such as tracking an individual when they press the SOS button or to monitor health related measurements (as part of advanced version where that functionality is available).As such any data it collects is stored on the ConnectiveCare 2.0 software platform using specific privacy and security protocols to protect information. The data can be accessed by yourself based on authentication requirements and by AcmeCare in accordance with our Privacy Policy. AcmeCare reserves the right to change its Privacy Policy at its sole discretion, without specific notification other than posting an update on its website. Moreover, AcmeCare shall bear no liability for any loss, damage or expanse arising, directly or indirectly, from amendments to its privacy policy. Each time you use the software (SMW14 Apps and ConnectiveCare 2.0 Portal) you consent to the collection, transfer and storage and disclosure of information held by AcmeCare."+
"</p>"+
"<h3 class='red'>Limitation of Liability of Software Use</h3>"+
"<p class='red'>You assume the entire cost of any damage resulting from your use of the software and the information contained therein or compiled by the software. To the extent permitted by applicable law, in no event will AcmeCare be liable for any damages whatsoever, including, without limitation damages for loss of data, damage to equipment, hardware or software failure, or other pecuniary loss, arising out of the use or inability to use the software, even if such party has been advised of the possibility of such damages. AcmeCare makes no warranty or representation that the information or functions contained in the software will meet your requirements."+
"<br><b>DISCLAIMER REGARDING HEALTH & MEDICAL INFORMATION THE SOFTWARE IS NOT A SUBSTITUTE FOR, AND DOES NOT PROVIDE, MEDICAL ADVICE. THE SOFTWARE IS PROVIDED FOR PERSONAL EDUCATIONAL, INFORMATIONAL, CONVENIENCE AND ENTERTAINMENT PURPOSES ONLY AND IS NOT TO BE USED FOR THE DIRECTION OF CARE OF INDIVIDUAL PATIENTS. THE SOFTWARE IS GENERAL IN NATURE AND IS NOT INTENDED FOR ANY PARTICULAR PURPOSE, INCLUDING, IN ANY WAY, TO BE A SUBSTITUTE FOR A MEDICAL EXAM OR PROFESSIONAL MEDICAL ADVICE.</b>"+
"</p>"+
"<h3 class='red'>No Warranties.</h3>"+
"<p class='red'>The software is provided “as is” without any warranty whatsoever. You assume all risks and responsibilities associated with the selection and use of the software as an aid in remote care \u2013giving, self-health monitoring and observations to achieving specific personal/caring goals and objectives."+
"</p>"+
"<p><b class='red'>PLEASE NOTE: Our watch is a communication hub and not a medical diagnostic device. Our devices and services are used for observational purposes. You should always seek medical advice with your health professional concerning any questions you may have with regard to a specific medical condition. It is important not to disregard or delay seeking consultative advice because of something you have read or viewed in the software. Reliance on any information provided in the software is solely at your own risk and you assume full responsibility for the use of the information.</b>"+
"</p>"+
"<h3>Modifying and Terminating our Services</h3>"+
"<p>We provide our Services using a commercially reasonable level of skill and care and we hope that you will enjoy using them. But there are certain things that we cannot promise about our Services."+
"</p>"+
"<h3>Liability for our Services</h3>"+
"<p>WHEN PERMITTED BY LAW, ACMEGUARD, AND ACMEGUARD’S SUPPLIERS AND DISTRIBUTORS, WILL NOT BE RESPONSIBLE FOR LOST PROFITS, REVENUES, OR DATA, FINANCIAL LOSSES OR INDIRECT, SPECIAL, CONSEQUENTIAL, EXEMPLARY, OR PUNITIVE DAMAGES. TO THE EXTENT PERMITTED BY LAW, THE TOTAL LIABILITY OF ACMEGUARD, AND ITS SUPPLIERS AND DISTRIBUTORS, FOR ANY CLAIM UNDER THESE TERMS, INCLUDING FOR ANY IMPLIED WARRANTIES, IS LIMITED TO THE AMOUNT YOU PAID US TO USE THE SERVICES (OR, IF WE CHOOSE, TO SUPPLYING YOU THE SERVICES AGAIN). IN ALL CASES, ACMEGUARD, AND ITS SUPPLIERS, DISTRIBUTORS AND RESELLERS, WILL NOT BE LIABLE FOR ANY LOSS OR DAMAGE THAT IS NOT REASONABLY FORESEEABLE."+
"</p>"+
"<h3>Business uses of our Services</h3>"+
"<p>If you are using our Services on behalf of a business, that business accepts these terms. It will hold harmless and indemnify AcmeCare and its affiliates, officers, agents, resellers and employees from any claim, suit or action arising from or related to the use of the Services or violation of these terms, including any liability or expense arising from claims, losses, damages, suits, judgements, litigation costs and any legal fees."+
"</p>"+
"<h3>About these Terms</h3>"+
"<p>We may modify these terms or any additional terms that apply to a Service to, for example, reflect changes to the law or changes to our Services. You should look at the terms regularly. We will post notice of modifications to these terms on this page. We will post notice of modified additional terms in the applicable Service. Changes will not apply retrospectively and will become effective no sooner than fourteen days after they are posted. However, changes addressing new functions for a Service or changes made for legal reasons will be effective immediately. If you do not agree to the modified terms for a Service, you should discontinue your use of that Service. "+
"These terms control the relationship between Google and you. They do not create any third party beneficiary rights. "+
"If you do not comply with these terms, and we do not take action immediately, this does not mean that we are giving up any rights that we may have (such as taking action in the future). "+
"If it transpires that a particular term is not enforceable, this will not affect any other terms. "+
"The state laws of NSW, Australia, will apply to any disputes arising out of or relating to these terms or the Services. All claims arising out of or relating to these terms or the Services will be litigated exclusively in the state courts of NSW, Australia, and you and AcmeCare consent to personal jurisdiction in those courts."+	
"</p>"+
"<p>For information about how to contact AcmeCare, please visit <a href='http://www.acmeguard.example'>www.acmeguard.example</a>" +
    "</p></body></html>";

    public static final String SERVICE_CONTENT_TW 
        = "<html><body><h1>\u9280\u9aee\u5b89\u5168\u4f7f \u7bc4\u4f8b\u670d\u52d9\u689d\u6b3e</h1>" +
"\u4e0a\u6b21\u4fee\u6539\u65e5\u671f\uff1a 2012\u5e7410\u670825\u65e5" +
        "<p>" +
"<h3>\u6b61\u8fce\u4f7f\u7528 \u5065\u5eb7\u7ba1\u7406 \u7bc4\u4f8b\u624b\u8868\uff01</h3>" +
"\u611f\u8b1d\u60a8\u4f7f\u7528\u6211\u5011\u7684\u7522\u54c1\u548c\u670d\u52d9 (\u4ee5\u4e0b\u5171\u540c\u7c21\u7a31\u300c\u670d\u52d9\u300d)\u3002\u300c\u670d\u52d9\u300d\u662f\u7531 \u7bc4\u4f8b\u79d1\u6280(\u4ee5\u4e0b\u7c21\u7a31\u300c\u7bc4\u4f8b\u300d) \u63d0\u4f9b\u3002<br>" +
"\u53ea\u8981\u60a8\u4f7f\u7528\u300c\u670d\u52d9\u300d\uff0c\u5373\u8868\u793a\u60a8\u540c\u610f\u672c\u689d\u6b3e\uff0c\u6545\u8acb\u8a73\u95b1\u672c\u689d\u6b3e\u5167\u5bb9\u3002<br>" +
"\u7531\u65bc\u300c\u670d\u52d9\u300d\u7a2e\u985e\u7e41\u591a\uff0c\u56e0\u6b64\u67d0\u4e9b\u300c\u670d\u52d9\u300d\u53ef\u80fd\u6703\u6709\u9644\u52a0\u689d\u6b3e\u6216\u7522\u54c1\u898f\u5b9a\u3002\u9644\u52a0\u689d\u6b3e\u5c07\u8207\u76f8\u95dc\u300c\u670d\u52d9\u300d\u4e00\u4f75\u63d0\u4f9b\uff1b\u7576\u60a8\u4f7f\u7528\u8a72\u300c\u670d\u52d9\u300d\u6642\uff0c\u8a72\u7b49\u9644\u52a0\u689d\u6b3e\u5373\u6210\u70ba\u60a8\u8207\u6211\u5011\u6240\u8a02\u5354\u8b70\u7684\u4e00\u90e8\u5206\u3002<br>" +
"<h3>\u4f7f\u7528\u300c\u670d\u52d9\u300d</h3>" +
 "\u60a8\u5fc5\u9808\u9075\u5b88\u300c\u670d\u52d9\u300d\u4e2d\u5411\u60a8\u63d0\u4f9b\u7684\u6240\u6709\u653f\u7b56\u3002<br>" +
"\u8acb\u52ff\u6feb\u7528\u300c\u670d\u52d9\u300d\u3002\u8209\u4f8b\u4f86\u8aaa\uff0c\u60a8\u4e0d\u61c9\u5e72\u64fe\u300c\u670d\u52d9\u300d\u904b\u4f5c\uff0c\u4ea6\u4e0d\u5f97\u8a66\u5716\u900f\u904e\u6211\u5011\u6240\u63d0\u4f9b\u7684\u4ecb\u9762\u548c\u64cd\u4f5c\u8aaa\u660e\u4ee5\u5916\u7684\u65b9\u6cd5\u5b58\u53d6\u300c\u670d\u52d9\u300d\u3002" +
"\u60a8\u50c5\u53ef\u65bc\u6cd5\u5f8b (\u5305\u62ec\u9069\u7528\u7684\u51fa\u53e3\u53ca\u518d\u51fa\u53e3\u7ba1\u5236\u6cd5\u5f8b\u548c\u6cd5\u898f) \u5141\u8a31\u7bc4\u570d\u5167\u4f7f\u7528\u300c\u670d\u52d9\u300d\u3002\u5982\u679c\u60a8\u672a\u9075\u5b88\u6211\u5011\u7684\u689d\u6b3e\u6216\u653f\u7b56\uff0c\u6216\u662f\u5982\u679c\u6211\u5011\u6b63\u5728\u8abf\u67e5\u7591\u4f3c\u9055\u898f\u884c\u70ba\uff0c\u6211\u5011\u53ef\u80fd\u6703\u66ab\u505c\u6216\u7d42\u63d0\u4f9b\u300c\u670d\u52d9\u300d\u3002<br>" +
"\u4f7f\u7528\u300c\u670d\u52d9\u300d\u4e26\u4e0d\u6703\u5c07\u300c\u670d\u52d9\u300d\u6216\u60a8\u6240\u5b58\u53d6\u5167\u5bb9\u7684\u4efb\u4f55\u667a\u6167\u8ca1\u7522\u6b0a\u6388\u4e88\u60a8\u3002\u9664\u975e\u76f8\u95dc\u5167\u5bb9\u7684\u64c1\u6709\u8005\u540c\u610f\u6216\u6cd5\u5f8b\u5141\u8a31\uff0c\u5426\u5247\u60a8\u4e00\u5f8b\u4e0d\u5f97\u4f7f\u7528\u300c\u670d\u52d9\u300d\u4e2d\u7684\u5167\u5bb9\u3002\u672c\u689d\u6b3e\u4e26\u672a\u6388\u6b0a\u60a8\u53ef\u4f7f\u7528\u300c\u670d\u52d9\u300d\u4e2d\u6240\u63a1\u7528\u7684\u4efb\u4f55\u54c1\u724c\u6a19\u793a\u6216\u6a19\u8a8c\u3002\u8acb\u52ff\u79fb\u9664\u3001\u906e\u84cb\u6216\u8b8a\u9020\u300c\u670d\u52d9\u300d\u6240\u986f\u793a\u6216\u96a8\u9644\u986f\u793a\u7684\u4efb\u4f55\u6cd5\u5f8b\u8072\u660e\u3002<br>" +
"\u300c\u670d\u52d9\u300d\u4e2d\u986f\u793a\u7684\u90e8\u5206\u5167\u5bb9\u4e26\u975e \u7bc4\u4f8b \u6240\u6709\uff0c\u9019\u985e\u5167\u5bb9\u61c9\u7531\u5176\u63d0\u4f9b\u5be6\u9ad4\u627f\u64d4\u5168\u90e8\u8cac\u4efb\u3002\u6211\u5011\u53ef\u5c0d\u5167\u5bb9\u9032\u884c\u5be9\u67e5\uff0c\u4ee5\u5224\u65b7\u5176\u662f\u5426\u9055\u6cd5\u6216\u9055\u53cd \u7bc4\u4f8b \u653f\u7b56\uff0c\u4e26\u53ef\u79fb\u9664\u6216\u62d2\u7d55\u986f\u793a\u6211\u5011\u5408\u7406\u78ba\u4fe1\u9055\u53cd \u6211\u5011\u653f\u7b56\u6216\u6cd5\u5f8b\u7684\u5167\u5bb9\u3002\u4e0d\u904e\uff0c\u9019\u4e0d\u8868\u793a\u6211\u5011\u4e00\u5b9a\u6703\u5c0d\u5167\u5bb9\u9032\u884c\u5be9\u67e5\uff0c\u56e0\u6b64\u8acb\u52ff\u5982\u6b64\u8a8d\u5b9a\u3002<br>" +
"\u6709\u95dc\u60a8\u5c0d\u300c\u670d\u52d9\u300d\u7684\u4f7f\u7528\uff0c\u6211\u5011\u6703\u5411\u60a8\u767c\u9001\u670d\u52d9\u516c\u544a\u3001\u884c\u653f\u7ba1\u7406\u8a0a\u606f\u548c\u5176\u4ed6\u8cc7\u8a0a\uff1b\u60a8\u53ef\u53d6\u6d88\u63a5\u6536\u5176\u4e2d\u67d0\u4e9b\u901a\u8a0a\u5167\u5bb9\u3002<br>" +
"<h3>\u60a8\u7684 \u7bc4\u4f8b  \u5e33\u6236</h3>" +
"\u60a8\u53ef\u80fd\u9700\u6709\u300c\u7bc4\u4f8b\u5e33\u6236\u300d\u624d\u80fd\u4f7f\u7528\u6211\u5011\u7684\u67d0\u4e9b\u300c\u670d\u52d9\u300d\u3002\u900f\u904e\u8cfc\u8cb7\u7bc4\u4f8b\u7522\u54c1\u5f8c\uff0c\u672c\u516c\u53f8\u5c07\u70ba\u60a8\u6307\u6d3e\u300c\u7bc4\u4f8b  \u5e33\u6236\u300d\u3002\u5982\u679c\u60a8\u4f7f\u7528\u7684\u662f\u7ba1\u7406\u4eba\u6307\u6d3e\u7d66\u60a8\u7684\u300c\u7bc4\u4f8b  \u5e33\u6236\u300d\uff0c\u53ef\u80fd\u9700\u9069\u7528\u4e0d\u540c\u689d\u6b3e\u6216\u9644\u52a0\u689d\u6b3e\uff0c\u800c\u4e14\u60a8\u7684\u7ba1\u7406\u4eba\u53ef\u80fd\u53ef\u4ee5\u5b58\u53d6\u6216\u505c\u7528\u60a8\u7684\u5e33\u6236\u3002<br>" +
"\u5982\u679c\u60a8\u767c\u73fe\u5bc6\u78bc\u6216\u5e33\u6236\u906d\u4eba\u76dc\u7528\uff0c\u8acb\u6309\u8207\u7bc4\u4f8b\u5ba2\u670d\u4e2d\u5fc3\u806f\u7d61\u3002<br>" +
"<h3>\u96b1\u79c1\u6b0a\u8207\u8457\u4f5c\u6b0a\u4fdd\u8b77</h3>" +
"\u7bc4\u4f8b  \u7684\u300a\u96b1\u79c1\u6b0a\u653f\u7b56\u300b\u8aaa\u660e\u7576\u60a8\u4f7f\u7528\u300c\u670d\u52d9\u300d\u6642\uff0c\u6211\u5011\u5982\u4f55\u8655\u7406\u60a8\u7684\u500b\u4eba\u8cc7\u6599\u4e26\u4fdd\u8b77\u60a8\u7684\u96b1\u79c1\u6b0a\u3002\u60a8\u4f7f\u7528\u300c\u670d\u52d9\u300d\uff0c\u5373\u8868\u793a\u60a8\u540c\u610f \u7bc4\u4f8b  \u53ef\u4f9d\u64da\u6211\u5011\u7684\u96b1\u79c1\u6b0a\u653f\u7b56\u7684\u898f\u5b9a\u4f7f\u7528\u9019\u985e\u8cc7\u6599\u3002<br>" +
"<h3>\u60a8\u5132\u5b58\u5728\u300c\u670d\u52d9\u300d\u4e2d\u7684\u5167\u5bb9</h3>" +
"\u90e8\u5206\u300c\u670d\u52d9\u300d\u53ef\u8b93\u60a8\u63d0\u4ea4\u5167\u5bb9\uff1b\u60a8\u4ecd\u4fdd\u6709\u63d0\u4ea4\u5167\u5bb9\u7684\u300e\u667a\u6167\u8ca1\u7522\u6b0a\u300f\u3002\u7c21\u800c\u8a00\u4e4b\uff0c\u5c6c\u65bc\u60a8\u7684\u4f9d\u820a\u662f\u60a8\u7684\u3002<br>" +
"\u7576\u60a8\u5c07\u5167\u5bb9\u4e0a\u50b3\u6216\u4ee5\u5176\u4ed6\u65b9\u5f0f\u63d0\u4ea4\u81f3\u300c\u670d\u52d9\u300d\uff0c\u5373\u8868\u793a\u60a8\u6388\u4e88 \u7bc4\u4f8b  (\u53ca\u6211\u5011\u7684\u5408\u4f5c\u5925\u4f34) \u5168\u7403\u901a\u7528\u7684\u6388\u6b0a\uff0c\u53ef\u4f7f\u7528\u3001\u4ee3\u7ba1\u3001\u5132\u5b58\u3001\u91cd\u88fd\u3001\u4fee\u6539\u3001\u88fd\u4f5c\u884d\u751f\u4f5c\u54c1 (\u4f8b\u5982\u5065\u5eb7\u5831\u544a\u3001\u95dc\u5fc3\u670d\u52d9\u6216\u8b8a\u66f4\u60a8\u7684\u5167\u5bb9\uff0c\u4f7f\u5176\u66f4\u52a0\u914d\u5408\u6211\u5011\u7684\u300c\u670d\u52d9\u300d)\u9019\u985e\u5167\u5bb9\u3002\u60a8\u65bc\u672c\u9805\u6388\u6b0a\u6388\u4e88\u7684\u6b0a\u5229\u50c5\u9650\u7528\u65bc\u71df\u904b\u3001\u5ba3\u50b3\u8207\u6539\u5584\u300c\u670d\u52d9\u300d\uff0c\u4ee5\u53ca\u958b\u767c\u65b0\u7684\u670d\u52d9\u3002\u5373\u4f7f\u60a8\u505c\u6b62\u4f7f\u7528\u300c\u670d\u52d9\u300d\uff0c\u672c\u9805\u6388\u6b0a\u4ecd\u6301\u7e8c\u5177\u6709\u6548\u529b\u3002\u90e8\u5206\u300c\u670d\u52d9\u300d\u53ef\u8b93\u60a8\u5b58\u53d6\u8207\u79fb\u9664\u5148\u524d\u63d0\u4ea4\u81f3\u8a72\u300c\u670d\u52d9\u300d\u7684\u5167\u5bb9\u3002\u6b64\u5916\uff0c\u67d0\u4e9b\u300c\u670d\u52d9\u300d\u6703\u6709\u689d\u6b3e\u6216\u8a2d\u5b9a\u7e2e\u9650\u6211\u5011\u5c0d\u63d0\u4ea4\u81f3\u8a72\u985e\u300c\u670d\u52d9\u300d\u4e4b\u5167\u5bb9\u7684\u4f7f\u7528\u7bc4\u570d\u3002\u8acb\u78ba\u8a8d\u60a8\u64c1\u6709\u5fc5\u8981\u6b0a\u5229\uff0c\u53ef\u5c31\u60a8\u63d0\u4ea4\u81f3\u300c\u670d\u52d9\u300d\u7684\u4efb\u4f55\u5167\u5bb9\u6388\u4e88\u6211\u5011\u672c\u9805\u6388\u6b0a\u3002<br>" +
"\u5982\u8981\u9032\u4e00\u6b65\u77ad\u89e3 \u7bc4\u4f8b  \u4f7f\u7528\u8207\u5132\u5b58\u5167\u5bb9\u7684\u65b9\u5f0f\uff0c\u8acb\u53c3\u95b1\u76f8\u95dc\u300c\u670d\u52d9\u300d\u7684\u96b1\u79c1\u6b0a\u653f\u7b56\u6216\u9644\u52a0\u689d\u6b3e\u3002\u5982\u679c\u60a8\u5c31\u300c\u670d\u52d9\u300d\u63d0\u4f9b\u610f\u898b\u6216\u5efa\u8b70\uff0c\u6211\u5011\u53ef\u4f7f\u7528\u60a8\u7684\u610f\u898b\u6216\u5efa\u8b70\uff0c\u4f46\u5c0d\u60a8\u4e0d\u8ca0\u4efb\u4f55\u7fa9\u52d9\u3002<br>" +
"<h3>\u6709\u95dc\u300c\u670d\u52d9\u300d\u6240\u542b\u8edf\u9ad4</h3>" +
"\u5982\u679c\u300c\u670d\u52d9\u300d\u9700\u6709\u6216\u5167\u542b\u53ef\u4e0b\u8f09\u8edf\u9ad4\uff0c\u8a72\u8edf\u9ad4\u53ef\u80fd\u6703\u5728\u63d0\u4f9b\u65b0\u7248\u6216\u65b0\u529f\u80fd\u6642\uff0c\u5728\u60a8\u7684\u88dd\u7f6e\u4e0a\u81ea\u52d5\u66f4\u65b0\u3002\u90e8\u5206\u300c\u670d\u52d9\u300d\u53ef\u4ee5\u8b93\u60a8\u8abf\u6574\u60a8\u7684\u81ea\u52d5\u66f4\u65b0\u8a2d\u5b9a\u3002<br>" +
"\u7bc4\u4f8b  \u6388\u4e88\u60a8\u5168\u7403\u901a\u7528\u3001\u514d\u6b0a\u5229\u91d1\u3001\u4e0d\u5f97\u8f49\u8b93\u3001\u975e\u5c08\u5c6c\u7684\u500b\u4eba\u4f7f\u7528\u6388\u6b0a\uff0c\u8b93\u60a8\u4f7f\u7528  \u7bc4\u4f8b  \u63d0\u4f9b\u7d66\u60a8\u7684\u3001\u5305\u542b\u5728\u300c\u670d\u52d9\u300d\u4e2d\u7684\u8edf\u9ad4\u3002\u672c\u6388\u6b0a\u50c5\u4f9b\u60a8\u4ee5\u9019\u4e9b\u689d\u6b3e\u5141\u8a31\u4e4b\u65b9\u5f0f\uff0c\u4f7f\u7528 \u7bc4\u4f8b  \u63d0\u4f9b\u4e4b\u300c\u670d\u52d9\u300d\u4e26\u4eab\u7528\u5176\u5229\u76ca\u3002\u9664\u975e\u60a8\u5df2\u4e8b\u5148\u53d6\u5f97\u6211\u5011\u7684\u66f8\u9762\u8a31\u53ef\uff0c\u5426\u5247\u60a8\u4e0d\u5f97\u8907\u88fd\u3001\u4fee\u6539\u3001\u6563\u4f48\u3001\u92b7\u552e\u6216\u51fa\u79df\u300c\u670d\u52d9\u300d\u7684\u4efb\u4f55\u90e8\u5206\u6216\u5176\u4e2d\u5305\u542b\u7684\u8edf\u9ad4\uff0c\u4e5f\u4e0d\u5f97\u5c0d\u8a72\u8edf\u9ad4\u9032\u884c\u9006\u5411\u5de5\u7a0b\u6216\u8a66\u5716\u64f7\u53d6\u5176\u539f\u59cb\u7a0b\u5f0f\u78bc\u3002<br>"
                                        + "<h3>\u4fee\u6539\u8207\u7d42\u6b62\u300c\u670d\u52d9\u300d</h3>" +
"\u6211\u5011\u6703\u6301\u7e8c\u4e0d\u65b7\u8b8a\u66f4\u4e26\u6539\u9032\u300c\u670d\u52d9\u300d\u3002\u6211\u5011\u53ef\u80fd\u6703\u65b0\u589e\u6216\u79fb\u9664\u529f\u80fd\u6216\u7279\u6027\uff0c\u4e5f\u53ef\u80fd\u6703\u5b8c\u5168\u66ab\u505c\u6216\u505c\u6b62\u67d0\u9805\u300c\u670d\u52d9\u300d\u3002<br>" +
"\u60a8\u96a8\u6642\u90fd\u53ef\u4ee5\u505c\u6b62\u4f7f\u7528\u300c\u670d\u52d9\u300d\uff0c\u4e0d\u904e\u6211\u5011\u4e26\u4e0d\u5e0c\u671b\u60a8\u9019\u9ebc\u505a\u3002\u7bc4\u4f8b  \u4e5f\u53ef\u80fd\u96a8\u6642\u505c\u6b62\u5411\u60a8\u63d0\u4f9b\u300c\u670d\u52d9\u300d\uff0c\u6216\u5c0d\u300c\u670d\u52d9\u300d\u9644\u52a0\u6216\u8a2d\u5b9a\u65b0\u7684\u9650\u5236\u3002<br>" +
"\u6211\u5011\u8a8d\u70ba\u60a8\u7684\u8cc7\u6599\u662f\u5c6c\u65bc\u60a8\u6240\u6709\uff0c\u56e0\u6b64\u6709\u5fc5\u8981\u7dad\u8b77\u60a8\u5c0d\u9019\u985e\u8cc7\u6599\u7684\u5b58\u53d6\u3002\u7576\u6211\u5011\u4e2d\u6b62\u67d0\u9805\u300c\u670d\u52d9\u300d\u6642\uff0c\u53ea\u8981\u5408\u7406\u53ef\u884c\uff0c\u6211\u5011\u90fd\u6703\u7d66\u60a8\u5408\u7406\u7684\u4e8b\u5148\u901a\u77e5\uff0c\u8b93\u60a8\u6709\u6642\u9593\u80fd\u5c07\u8cc7\u8a0a\u81ea\u8a72\u300c\u670d\u52d9\u300d\u532f\u51fa\u3002<br>" +
"<h3>\u6211\u5011\u7684\u64d4\u4fdd\u8207\u514d\u8cac\u8072\u660e</h3>" +
"\u6211\u5011\u6703\u4ee5\u5546\u696d\u4e0a\u5408\u7406\u7684\u6280\u8853\u8207\u6ce8\u610f\u7a0b\u5ea6\u63d0\u4f9b\u300c\u670d\u52d9\u300d\uff0c\u5e0c\u671b\u60a8\u76e1\u60c5\u4f7f\u7528\u3002\u4f46\u95dc\u65bc\u300c\u670d\u52d9\u300d\uff0c\u6709\u4e9b\u4e8b\u60c5\u6211\u5011\u4e0d\u4e88\u4fdd\u8b49\u3002<br>" +
"\u9664\u672c\u689d\u6b3e\u6216\u984d\u5916\u689d\u6b3e\u4e2d\u660e\u793a\u898f\u5b9a\u8005\u5916\uff0c\u7bc4\u4f8b  \u6216\u5176\u4f9b\u61c9\u5546\u6216\u7d93\u92b7\u5546\u5747\u4e0d\u5c0d\u300c\u670d\u52d9\u300d\u505a\u51fa\u4efb\u4f55\u7279\u5b9a\u4fdd\u8b49\u3002\u4f8b\u5982\uff0c\u6211\u5011\u4e0d\u6703\u5c31\u300c\u670d\u52d9\u300d\u4e2d\u7684\u5167\u5bb9\u3001\u300c\u670d\u52d9\u300d\u4e4b\u7279\u5b9a\u529f\u80fd\u53ca\u5176\u53ef\u9760\u6027\u3001\u53ef\u7528\u6027\u548c\u7b26\u5408\u60a8\u7684\u9700\u6c42\u7684\u80fd\u529b\uff0c\u505a\u51fa\u4efb\u4f55\u627f\u8afe\u3002\u6211\u5011\u50c5\u4ee5\u300c\u73fe\u72c0\u300d\u63d0\u4f9b\u300c\u670d\u52d9\u300d\u3002<br>" +
"\u90e8\u5206\u53f8\u6cd5\u7ba1\u8f44\u5340\u6703\u898f\u5b9a\u61c9\u63d0\u4f9b\u7279\u5b9a\u64d4\u4fdd\uff0c\u4f8b\u5982\u5c0d\u9069\u92b7\u6027\u3001\u7279\u6b8a\u7528\u9014\u9069\u7528\u6027\u53ca\u672a\u4fb5\u6b0a\u4e4b\u9ed8\u793a\u64d4\u4fdd\u3002\u51e1\u6cd5\u5f8b\u51c6\u8a31\u6642\uff0c\u6211\u5011\u5747\u6392\u9664\u4e00\u5207\u64d4\u4fdd\u8cac\u4efb\u3002<br>" +
"<h3>\u5c0d\u300c\u670d\u52d9\u300d\u7684\u8cac\u4efb</h3>" +
"\u51e1\u6cd5\u5f8b\u51c6\u8a31\u6642\uff0c\u7bc4\u4f8b  \u8207 \u7bc4\u4f8b  \u7684\u4f9b\u61c9\u5546\u548c\u7d93\u92b7\u5546\u5c0d\u6240\u5931\u5229\u76ca\u3001\u6536\u5165\u6216\u8cc7\u6599\u3001\u8ca1\u52d9\u640d\u5931\u6216\u9593\u63a5\u3001\u7279\u6b8a\u3001\u884d\u751f\u6027\u3001\u61f2\u6212\u6027\u6216\u8655\u7f70\u6027\u640d\u5bb3\u8ce0\u511f\u5747\u4e0d\u8ca0\u8cac\u3002<br>" +
"\u5728\u6cd5\u5f8b\u51c6\u8a31\u7bc4\u570d\u5167\uff0c\u7bc4\u4f8b  \u8207\u5176\u4f9b\u61c9\u5546\u548c\u7d93\u92b7\u5546\u5c0d\u4f9d\u672c\u689d\u6b3e\u6240\u63d0\u51fa\u4efb\u4f55\u8acb\u6c42\u4e4b\u7e3d\u8cac\u4efb (\u5305\u62ec\u5c0d\u4efb\u4f55\u9ed8\u793a\u64d4\u4fdd\u4e4b\u8cac\u4efb)\uff0c\u5747\u4e0d\u8d85\u904e\u60a8\u5c31\u4f7f\u7528\u300c\u670d\u52d9\u300d\u800c\u5411 \u7bc4\u4f8b  \u652f\u4ed8\u7684\u91d1\u984d (\u6216\u8005 \u7bc4\u4f8b  \u4ea6\u53ef\u9078\u64c7\u518d\u5411\u60a8\u63d0\u4f9b\u8a72\u300c\u670d\u52d9\u300d)\u3002<br>" +
"\u4e0d\u8ad6\u5728\u4efb\u4f55\u60c5\u6cc1\u4e0b\uff0c\u7bc4\u4f8b  \u8207\u5176\u4f9b\u61c9\u5546\u548c\u7d93\u92b7\u5546\u5c0d\u7121\u6cd5\u5408\u7406\u9810\u898b\u4e4b\u4efb\u4f55\u640d\u5931\u6216\u640d\u5bb3\u5747\u4e0d\u8ca0\u8cac\u3002<br>" +
"<h3>\u516c\u53f8\u884c\u865f\u4f7f\u7528 \u7bc4\u4f8b  \u670d\u52d9</h3>" +
"\u5982\u679c\u60a8\u662f\u4ee3\u8868\u67d0\u516c\u53f8\u4f7f\u7528\u300c\u670d\u52d9\u300d\uff0c\u5373\u8868\u793a\u8a72\u516c\u53f8\u63a5\u53d7\u672c\u689d\u6b3e\u3002\u8a72\u516c\u53f8\u5fc5\u9808\u5c31\u4efb\u4f55\u56e0\u4f7f\u7528\u300c\u670d\u52d9\u300d\u6216\u9055\u53cd\u672c\u689d\u6b3e\u800c\u5f15\u8d77\u6216\u76f8\u95dc\u7684\u8acb\u6c42\u3001\u8a34\u8a1f\u6216\u6cd5\u5f8b\u884c\u52d5 (\u5305\u62ec\u627f\u64d4\u6240\u6709\u56e0\u8acb\u6c42\u3001\u640d\u5931\u3001\u640d\u5bb3\u3001\u8a34\u8a1f\u3001\u5224\u6c7a\u3001\u8a34\u8a1f\u8cbb\u7528\u548c\u5f8b\u5e2b\u8cbb\u7528\u800c\u7522\u751f\u7684\u4efb\u4f55\u8cac\u4efb\u6216\u8cbb\u7528)\uff0c\u5411  \u7bc4\u4f8b  \u53ca\u5176\u95dc\u4fc2\u4f01\u696d\u3001\u4e3b\u7ba1\u4eba\u54e1\u3001\u4ee3\u7406\u4eba\u548c\u54e1\u5de5\u505a\u51fa\u88dc\u511f\uff0c\u4e26\u4f7f\u5176\u4e0d\u53d7\u640d\u5bb3\uff08\u6b64\u90e8\u5206\u8072\u8acb\u5408\u7d04\u9700\u4ee5\u516c\u53f8\u540d\u7fa9\u7c3d\u8a02\u65b9\u80fd\u4ee3\u8868\u516c\u53f8\uff09\u3002<br>" +
"<h3>\u6709\u95dc\u672c\u689d\u6b3e\u7684\u8aaa\u660e</h3>" +
"\u6211\u5011\u53ef\u80fd\u6703\u4fee\u6539\u672c\u689d\u6b3e\u6216\u9069\u7528\u65bc\u67d0\u300c\u670d\u52d9\u300d\u4e4b\u4efb\u4f55\u984d\u5916\u689d\u6b3e\uff0c\u4ee5 (\u4f8b\u5982)\u53cd\u6620\u6cd5\u5f8b\u4e4b\u8b8a\u66f4\u6216\u300c\u670d\u52d9\u300d\u4e4b\u8b8a\u52d5\u3002\u60a8\u61c9\u5b9a\u671f\u67e5\u95b1\u672c\u689d\u6b3e\u5167\u5bb9\u3002\u9019\u4e9b\u689d\u6b3e\u5982\u6709\u4fee\u8a02\uff0c\u6211\u5011\u6703\u5728\u672c\u7db2\u9801\u767c\u4f48\u901a\u77e5\u3002\u6211\u5011\u6703\u5728\u76f8\u95dc\u300c\u670d\u52d9\u300d\u4e2d\u516c\u5e03\u5df2\u4fee\u8a02\u984d\u5916\u689d\u6b3e\u7684\u901a\u77e5\u3002\u8b8a\u66f4\u4e0d\u6703\u56de\u6eaf\u9069\u7528\uff0c\u4e26\u5c07\u65bc\u516c\u5e03\u8b8a\u66f4\u8d77\u5341\u56db\u5929\u6216\u66f4\u9577\u6642\u9593\u5f8c\u65b9\u59cb\u751f\u6548\u3002\u4e0d\u904e\uff0c\u91dd\u5c0d\u67d0\u9805\u300c\u670d\u52d9\u300d\u65b0\u529f\u80fd\u7684\u8b8a\u66f4\uff0c\u6216\u57fa\u65bc\u6cd5\u5f8b\u7406\u7531\u800c\u70ba\u4e4b\u8b8a\u66f4\uff0c\u5c07\u7acb\u5373\u751f\u6548\u3002\u5982\u679c\u60a8\u4e0d\u540c\u610f\u67d0\u9805\u300c\u670d\u52d9\u300d\u4e4b\u4fee\u8a02\u689d\u6b3e\uff0c\u5247\u8acb\u505c\u6b62\u4f7f\u7528\u8a72\u300c\u670d\u52d9\u300d\u3002<br>" +
"\u5982\u679c\u672c\u689d\u6b3e\u8207\u984d\u5916\u689d\u6b3e\u7274\u89f8\u6642\uff0c\u5c31\u8a72\u7274\u89f8\u9805\u76ee\u800c\u8a00\uff0c\u61c9\u4ee5\u984d\u5916\u689d\u6b3e\u70ba\u6e96\u3002<br>" +
"\u672c\u689d\u6b3e\u898f\u7bc4 \u7bc4\u4f8b  \u8207\u60a8\u4e4b\u9593\u7684\u95dc\u4fc2\uff0c\u4e26\u4e0d\u6703\u884d\u751f\u4efb\u4f55\u7b2c\u4e09\u4eba\u53d7\u76ca\u6b0a\u3002<br>" +
"\u5982\u679c\u60a8\u4e0d\u9075\u5b88\u672c\u689d\u6b3e\uff0c\u800c\u6211\u5011\u4e26\u672a\u7acb\u5373\u63a1\u53d6\u884c\u52d5\uff0c\u9019\u4e26\u4e0d\u8868\u793a\u6211\u5011\u8981\u653e\u68c4\u4efb\u4f55\u539f\u672c\u5373\u6709\u7684\u6b0a\u5229 (\u4f8b\u5982\u672a\u4f86\u518d\u63a1\u53d6\u884c\u52d5\u7684\u6b0a\u5229)\u3002<br>" +
"\u767c\u751f\u7279\u5b9a\u689d\u6b3e\u7121\u6cd5\u57f7\u884c\u7684\u60c5\u6cc1\u6642\uff0c\u4e26\u6703\u5f71\u97ff\u4efb\u4f55\u5176\u4ed6\u689d\u6b3e\u3002<br>" +
"\u56e0\u672c\u689d\u6b3e\u6216\u300c\u670d\u52d9\u300d\u6240\u751f\u6216\u8207\u5176\u76f8\u95dc\u4e4b\u4efb\u4f55\u722d\u8b70\u9069\u7528\u4e2d\u83ef\u6c11\u570b\u6cd5\u5f8b\u3002\u4e14\u56e0\u672c\u689d\u6b3e\u6216\u300c\u670d\u52d9\u300d\u6240\u751f\u6216\u8207\u5176\u76f8\u95dc\u4e4b\u6240\u6709\u4e3b\u5f35\u6d89\u8a1f\u6642\u96d9\u65b9\u5408\u610f\u7531\u53f0\u7063\u53f0\u5317\u5730\u65b9\u6cd5\u9662\u70ba\u7b2c\u4e00\u5be9\u7ba1\u8f44\u6cd5\u9662\u3002<br>" +
"\u5982\u9700 \u7bc4\u4f8b  \u7684\u806f\u7d61\u8cc7\u8a0a\uff0c\u8acb\u9020\u8a2a\u6211\u5011\u7684 \u9023\u7d61\u7db2\u9801\u3002<br>" +
        "</body></html>";
}
