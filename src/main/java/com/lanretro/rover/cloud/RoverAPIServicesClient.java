/*
 * Declares the typed client for a REST service reached through an API Gateway endpoint. Every
 * method except the generic execute carries an @Operation giving the HTTP verb and path template,
 * and a proxy built from this interface turns each call into one HTTP request. Arguments marked
 * @Parameter fill a {placeholder} in the path or add a query-string entry, matched by the
 * annotation's name rather than by argument position. The single unannotated argument, where
 * present, is serialized as the JSON body, and the reply is mapped into the declared return type.
 * The interface holds no fields, so calls share no client-side state and need no fixed order.
 */
package com.lanretro.rover.cloud;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.lanretro.rover.cloud.model.Activities;
import com.lanretro.rover.cloud.model.AddSatellite;
import com.lanretro.rover.cloud.model.AddedSatellite;
import com.lanretro.rover.cloud.model.Arn;
import com.lanretro.rover.cloud.model.ArrayOfNotifications;
import com.lanretro.rover.cloud.model.ArrayOfActivities;
import com.lanretro.rover.cloud.model.CreateGatewayEventRequest;
import com.lanretro.rover.cloud.model.CreateIncidentRequest;
import com.lanretro.rover.cloud.model.CreateIncidentResponse;
import com.lanretro.rover.cloud.model.DataScanned;
import com.lanretro.rover.cloud.model.DataScannedList;
import com.lanretro.rover.cloud.model.DefaultPortPermissionsOptions;
import com.lanretro.rover.cloud.model.DeleteDeviceContentOptions;
import com.lanretro.rover.cloud.model.Device;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;
import com.lanretro.rover.cloud.model.DeviceOsList;
import com.lanretro.rover.cloud.model.DeviceStates;
import com.lanretro.rover.cloud.model.DeviceTypes;
import com.lanretro.rover.cloud.model.DeviceUpnpLeasesDtos;
import com.lanretro.rover.cloud.model.Devices;
import com.lanretro.rover.cloud.model.DhcpDeleteStaticLease;
import com.lanretro.rover.cloud.model.DhcpDns;
import com.lanretro.rover.cloud.model.DhcpStaticLeases;
import com.lanretro.rover.cloud.model.DhcpUpdateStaticLease;
import com.lanretro.rover.cloud.model.DnsServers;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceDeviceTypeValue;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceDeviceTypeVersion;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceDisplayName;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceHidden;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceManufacturer;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceNofManageable;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceOperatingSystemValueVersion;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceSecurityInstalled;
import com.lanretro.rover.cloud.model.EncryptedSatelliteCredentials;
import com.lanretro.rover.cloud.model.EntityIdentityResponse;
import com.lanretro.rover.cloud.model.FeaturesAvailable;
import com.lanretro.rover.cloud.model.Gateway;
import com.lanretro.rover.cloud.model.GatewayCommand;
import com.lanretro.rover.cloud.model.GatewayCredential;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicy;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDevice;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyFeatureEnablement;
import com.lanretro.rover.cloud.model.GatewayPolicies;
import com.lanretro.rover.cloud.model.GatewaySecurityPolicy;
import com.lanretro.rover.cloud.model.GatewaySecurityScore;
import com.lanretro.rover.cloud.model.GatewaySecurityScoreContributors;
import com.lanretro.rover.cloud.model.GatewayStatus;
import com.lanretro.rover.cloud.model.Gateways;
import com.lanretro.rover.cloud.model.GetFirmwareVersionDetails;
import com.lanretro.rover.cloud.model.GetGatewayOnlineResponse;
import com.lanretro.rover.cloud.model.GetGatewayPublicIpResponse;
import com.lanretro.rover.cloud.model.Group;
import com.lanretro.rover.cloud.model.Groups;
import com.lanretro.rover.cloud.model.Led;
import com.lanretro.rover.cloud.model.License;
import com.lanretro.rover.cloud.model.LicensePolicy;
import com.lanretro.rover.cloud.model.LiveupdateMetadata;
import com.lanretro.rover.cloud.model.LoginRequest;
import com.lanretro.rover.cloud.model.FeaturesPolicy;
import com.lanretro.rover.cloud.model.Region;
import com.lanretro.rover.cloud.model.ArnRegistration;
import com.lanretro.rover.cloud.model.MaliciousSiteOverrideCount;
import com.lanretro.rover.cloud.model.Metrics;
import com.lanretro.rover.cloud.model.NetworkWanInterfaceOptions;
import com.lanretro.rover.cloud.model.Notifications;
import com.lanretro.rover.cloud.model.OptionsResponse;
import com.lanretro.rover.cloud.model.ParentalControlsPresets;
import com.lanretro.rover.cloud.model.PauseInternetExclusionPolicy;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOption;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptionDelete;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptions;
import com.lanretro.rover.cloud.model.PostMobileDiagnosticsResponse;
import com.lanretro.rover.cloud.model.Qos;
import com.lanretro.rover.cloud.model.RestoreHistoryList;
import com.lanretro.rover.cloud.model.RouterHsn;
import com.lanretro.rover.cloud.model.RouterState;
import com.lanretro.rover.cloud.model.SatelliteCredentials;
import com.lanretro.rover.cloud.model.SatelliteDetails;
import com.lanretro.rover.cloud.model.SatelliteOptions;
import com.lanretro.rover.cloud.model.SatelliteStates;
import com.lanretro.rover.cloud.model.SecondsSinceEpoch;
import com.lanretro.rover.cloud.model.SecurityLevel;
import com.lanretro.rover.cloud.model.SecurityPolicyDevices;
import com.lanretro.rover.cloud.model.Settings;
import com.lanretro.rover.cloud.model.SiteContentFilter;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.ThreatCount;
import com.lanretro.rover.cloud.model.ThreatsBlockedDetails;
import com.lanretro.rover.cloud.model.Time;
import com.lanretro.rover.cloud.model.Timezone;
import com.lanretro.rover.cloud.model.UiParentalControls;
import com.lanretro.rover.cloud.model.UpdateBonusRequest;
import com.lanretro.rover.cloud.model.UpdateCommunityWatch;
import com.lanretro.rover.cloud.model.UpdateCurrentFirmwareVersionDetails;
import com.lanretro.rover.cloud.model.UpdateDeviceContentOptions;
import com.lanretro.rover.cloud.model.UpdateDeviceContentProtocols;
import com.lanretro.rover.cloud.model.UpdateDeviceQuarantineRequestDetails;
import com.lanretro.rover.cloud.model.UpdateFirmwareVersionDetails;
import com.lanretro.rover.cloud.model.UpdateLicensePolicyRequestDetails;
import com.lanretro.rover.cloud.model.UpdateLocation;
import com.lanretro.rover.cloud.model.UpdatePauseInternetRequest;
import com.lanretro.rover.cloud.model.UpdateSatelliteLocation;
import com.lanretro.rover.cloud.model.UpdateSecurityPolicyDeviceRequestDetails;
import com.lanretro.rover.cloud.model.UpdateUptime;
import com.lanretro.rover.cloud.model.UpnpLeases;
import com.lanretro.rover.cloud.model.UpnpPfDeviceStateOptions;
import com.lanretro.rover.cloud.model.UpnpdOptions;
import com.lanretro.rover.cloud.model.UsageDeviceGroupSeries;
import com.lanretro.rover.cloud.model.UsageList;
import com.lanretro.rover.cloud.model.UsageSeries;
import com.lanretro.rover.cloud.model.UsbPrinterSharingOptions;
import com.lanretro.rover.cloud.model.User;
import com.lanretro.rover.cloud.model.UserGatewayIds;
import com.lanretro.rover.cloud.model.UserSettings;
import com.lanretro.rover.cloud.model.Users;
import com.lanretro.rover.cloud.model.V1Devices;
import com.lanretro.rover.cloud.model.V1ParentalControls;
import com.lanretro.rover.cloud.model.V1Settings;
import com.lanretro.rover.cloud.model.V1UpdatedParentalControls;
import com.lanretro.rover.cloud.model.WirelessChannelsList;
import com.lanretro.rover.cloud.model.WirelessDeviceChannels;
import com.lanretro.rover.cloud.model.WirelessDeviceOptions;
import com.lanretro.rover.cloud.model.WirelessInterfaceDuration;
import com.lanretro.rover.cloud.model.WirelessInterfaceEnabled;
import com.lanretro.rover.cloud.model.WirelessInterfaceGuest;
import com.lanretro.rover.cloud.model.WirelessInterfaceMain;
import com.lanretro.rover.cloud.model.WirelessInterfaceOption;
import com.lanretro.rover.cloud.model.WirelessInterfaceOptions;

/**
 * An interface to invoke the API. Each method corresponds to one API operation.
 */
@Service(endpoint = "https://apiservice.example/int")
public interface RoverAPIServicesClient {
    /**
     * A generic invoker to invoke any API Gateway endpoint.
     * @param request the request to send
     * @return ApiResponse.
     */
    ApiResponse execute(ApiRequest request);

    
    /**
     * Takes no arguments because the path has no placeholders. The lookup is global rather than
     * scoped to a gateway, and the JSON reply is mapped straight into DeviceOsList.
     */
    @Operation(method = "GET", path = "/devices/deviceOs")
    DeviceOsList devicesDeviceOsGet();

    
    /**
     * Like the other OPTIONS methods here, this takes no arguments, and its reply is mapped into
     * the shared OptionsResponse type.
     */
    @Operation(method = "OPTIONS", path = "/devices/deviceOs")
    OptionsResponse devicesDeviceOsOptions();

    
    /**
     * This is a global path with no endpointId, so the same DeviceTypes result is returned
     * whichever gateway the caller is working with.
     */
    @Operation(method = "GET", path = "/devices/deviceTypes")
    DeviceTypes devicesDeviceTypesGet();

    
    @Operation(method = "OPTIONS", path = "/devices/deviceTypes")
    OptionsResponse devicesDeviceTypesOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/command")
    OptionsResponse gatewaysEndpointIdCommandOptions();

    
    /**
     * endpointId fills the {endpointId} segment, and the unannotated GatewayCommand becomes the
     * JSON body. For example, endpointId "gw1" produces POST /gateways/gw1/command. The reply type
     * SuccessRequestIdResponse is shared by most write operations in this interface.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/command")
    SuccessRequestIdResponse gatewaysEndpointIdCommandPost(@Parameter(location="path", name="endpointId") String endpointId, GatewayCommand command);

    
    /**
     * Pairs with the PUT below on the same community watch path.
     */
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/communitywatch")
    OptionsResponse gatewaysEndpointIdCommunitywatchOptions();

    
    /**
     * Same shape as the command POST (one path id plus a JSON body), but sent as PUT. The
     * UpdateCommunityWatch object is the whole payload; no query entries are added.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/communitywatch")
    SuccessRequestIdResponse gatewaysEndpointIdCommunitywatchPut(@Parameter(location="path", name="endpointId") String endpointId, UpdateCommunityWatch communityWatch);

    
    /**
     * Read-only call with only a path parameter. The GatewayCredential reply is whatever the
     * service returns for that gateway id; the interface does nothing else with it.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/credential")
    GatewayCredential gatewaysEndpointIdCredentialGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/credential")
    OptionsResponse gatewaysEndpointIdCredentialOptions();

    
    /**
     * Combines a path placeholder with a query entry. With endpointId "gw1" and range set to some
     * value v, the request is GET /gateways/gw1/datascanned/devices?range=v. range is a plain
     * String passed through unchanged, so its format is not checked here.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/datascanned/devices")
    DataScannedList gatewaysEndpointIdDatascannedDevicesGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="range") String range);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/datascanned/devices")
    OptionsResponse gatewaysEndpointIdDatascannedDevicesOptions();

    
    /**
     * Same resource without the /devices suffix and without the range query. It yields one
     * DataScanned object instead of the DataScannedList returned by the call above.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/datascanned")
    DataScanned gatewaysEndpointIdDatascannedGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/datascanned")
    OptionsResponse gatewaysEndpointIdDatascannedOptions();

    
    /**
     * Targets the gateway resource itself with DELETE. There is no body, and the only input is the
     * id placed in the path.
     */
    @Operation(method = "DELETE", path = "/gateways/{endpointId}")
    SuccessRequestIdResponse gatewaysEndpointIdDelete(@Parameter(location="path", name="endpointId") String endpointId);

    
    /**
     * OPTIONS partner of the deviceTypeValue PUT that follows.
     */
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/deviceTypeValue")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdDeviceTypeValueOptions();

    
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/deviceTypeValue")
    Device gatewaysEndpointIdDevicesDeviceIdDeviceTypeValuePut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, EditableDiscoveredDeviceDeviceTypeValue deviceTypeValue);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/deviceTypeVersion")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdDeviceTypeVersionOptions();

    
    /**
     * Each editable device field has its own PUT path and its own body wrapper type, all returning
     * Device. A caller therefore sends only the one field being changed rather than a whole device
     * record.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/deviceTypeVersion")
    Device gatewaysEndpointIdDevicesDeviceIdDeviceTypeVersionPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, EditableDiscoveredDeviceDeviceTypeVersion deviceTypeVersion);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/displayName")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdDisplayNameOptions();

    
    /**
     * Same per-field update pattern, here for the display name. A wrong deviceId still builds a
     * valid URL, so any mismatch shows up only in the service's reply.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/displayName")
    Device gatewaysEndpointIdDevicesDeviceIdDisplayNamePut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, EditableDiscoveredDeviceDisplayName displayName);

    
    /**
     * Reads one device by both ids. The declared return type is Devices, the same type the list
     * call on /gateways/{endpointId}/devices returns, so callers read the single device out of
     * that type.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/devices/{deviceId}")
    Devices gatewaysEndpointIdDevicesDeviceIdGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/hide")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdHideOptions();

    
    /**
     * Per-field PUT carrying the EditableDiscoveredDeviceHidden wrapper. Like the other device
     * field updates, it replies with the resulting Device.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/hide")
    Device gatewaysEndpointIdDevicesDeviceIdHidePut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, EditableDiscoveredDeviceHidden hidden);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/iotinsightpolicy")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdIotinsightpolicyOptions();

    
    /**
     * Unlike the field updates above, this device-level policy PUT returns
     * SuccessRequestIdResponse rather than the changed Device. Callers that need the new state
     * must read it back separately.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/iotinsightpolicy")
    SuccessRequestIdResponse gatewaysEndpointIdDevicesDeviceIdIotinsightpolicyPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, GatewayIotInsightPolicyDevice iotInsightPolicy);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/manufacturer")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdManufacturerOptions();

    
    /**
     * Per-field PUT for the manufacturer value, following the same two-id-plus-wrapper pattern and
     * Device reply as its neighbours.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/manufacturer")
    Device gatewaysEndpointIdDevicesDeviceIdManufacturerPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, EditableDiscoveredDeviceManufacturer manufacturer);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/nofManageable")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdNofManageableOptions();

    
    /**
     * Per-field PUT using the EditableDiscoveredDeviceNofManageable wrapper. The method name keeps
     * the path segment nofManageable as it stands.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/nofManageable")
    Device gatewaysEndpointIdDevicesDeviceIdNofManageablePut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, EditableDiscoveredDeviceNofManageable nofManageable);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/operatingSystemValueVersion")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdOperatingSystemValueVersionOptions();

    
    /**
     * Per-field PUT whose wrapper carries the operating system value and version together, so both
     * travel in one body.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/operatingSystemValueVersion")
    Device gatewaysEndpointIdDevicesDeviceIdOperatingSystemValueVersionPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, EditableDiscoveredDeviceOperatingSystemValueVersion operatingSystemValueVersion);

    
    /**
     * OPTIONS on the single-device path; the GET for the same path takes both ids.
     */
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/parentalcontrols/pause")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdParentalcontrolsPauseOptions();

    
    /**
     * Per-device pause under parentalcontrols. The UpdatePauseInternetRequest body is sent with
     * PUT, and the service answers with a request id rather than the device.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/parentalcontrols/pause")
    SuccessRequestIdResponse gatewaysEndpointIdDevicesDeviceIdParentalcontrolsPausePut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, UpdatePauseInternetRequest pauseInternet);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/quarantine")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdQuarantineOptions();

    
    /**
     * Quarantine is set per device through the UpdateDeviceQuarantineRequestDetails body, and the
     * reply is again a SuccessRequestIdResponse.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/quarantine")
    SuccessRequestIdResponse gatewaysEndpointIdDevicesDeviceIdQuarantinePut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, UpdateDeviceQuarantineRequestDetails quarantine);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/rediscover")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdRediscoverOptions();

    
    /**
     * A PUT with only path parameters and no body. Because the return type is void, any reply body
     * is discarded, and the caller gets no request id to track.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/rediscover")
    void gatewaysEndpointIdDevicesDeviceIdRediscoverPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/rescan")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdRescanOptions();

    
    /**
     * Same shape as rediscover (two ids, no body), but this one returns SuccessRequestIdResponse,
     * so the caller can hold on to the request id.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/rescan")
    SuccessRequestIdResponse gatewaysEndpointIdDevicesDeviceIdRescanPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/security_products_installed")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdSecurityProductsInstalledOptions();

    
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/security_products_installed")
    Device gatewaysEndpointIdDevicesDeviceIdSecurityProductsInstalledPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, EditableDiscoveredDeviceSecurityInstalled securityInstalled);

    
    /**
     * A DELETE that still carries a body: the unannotated DeleteDeviceContentOptions is serialized
     * as JSON and sent with the DELETE request, alongside the two path ids.
     */
    @Operation(method = "DELETE", path = "/gateways/{endpointId}/devices/{deviceId}/securitypolicy/content")
    SuccessRequestIdResponse gatewaysEndpointIdDevicesDeviceIdSecuritypolicyContentDelete(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, DeleteDeviceContentOptions options);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/securitypolicy/content")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdSecuritypolicyContentOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/securitypolicy/content/protocols")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdSecuritypolicyContentProtocolsOptions();

    
    /**
     * Updates only the protocols sub-resource of the device content policy. Its body type differs
     * from the one used for the content options PUT below.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/securitypolicy/content/protocols")
    SuccessRequestIdResponse gatewaysEndpointIdDevicesDeviceIdSecuritypolicyContentProtocolsPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, UpdateDeviceContentProtocols protocols);

    
    /**
     * PUT on the same content path that the DELETE above uses. Here the body is
     * UpdateDeviceContentOptions instead of DeleteDeviceContentOptions.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/securitypolicy/content")
    SuccessRequestIdResponse gatewaysEndpointIdDevicesDeviceIdSecuritypolicyContentPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, UpdateDeviceContentOptions options);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/securitypolicy")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdSecuritypolicyOptions();

    
    /**
     * Replaces the device-level security policy through UpdateSecurityPolicyDeviceRequestDetails.
     * The content and protocols paths above are deeper sub-resources of the same policy path.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/securitypolicy")
    SuccessRequestIdResponse gatewaysEndpointIdDevicesDeviceIdSecuritypolicyPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, UpdateSecurityPolicyDeviceRequestDetails securityPolicy);

    
    /**
     * Per-device UPnP leases need both ids. The gateway-wide variant on
     * /gateways/{endpointId}/devices/upnpleases takes only endpointId and returns
     * DeviceUpnpLeasesDtos instead.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/devices/{deviceId}/upnpleases")
    UpnpLeases gatewaysEndpointIdDevicesDeviceIdUpnpleasesGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/upnpleases")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdUpnpleasesOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/upnpportforwarding")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdUpnpportforwardingOptions();

    
    /**
     * Sets the per-device UPnP port forwarding state with an UpnpPfDeviceStateOptions body and
     * returns a request id.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/{deviceId}/upnpportforwarding")
    SuccessRequestIdResponse gatewaysEndpointIdDevicesDeviceIdUpnpportforwardingPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceId") String deviceId, UpnpPfDeviceStateOptions upnpPortForwarding);

    
    @Operation(method = "GET", path = "/gateways/{endpointId}/devices/{deviceId}/usage")
    UsageSeries gatewaysEndpointIdDevicesDeviceIdUsageGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="category") String category, @Parameter(location="path", name="deviceId") String deviceId, @Parameter(location="query", name="resolution") String resolution, @Parameter(location="query", name="range") String range);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/{deviceId}/usage")
    OptionsResponse gatewaysEndpointIdDevicesDeviceIdUsageOptions();

    
    /**
     * Lists every device of one gateway. The result type is the same Devices used by the
     * single-device GET.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/devices")
    Devices gatewaysEndpointIdDevicesGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    /**
     * Gateway-wide read; the literal segment iotinsightvulnerabilities sits where a deviceId would
     * otherwise go.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/devices/iotinsightvulnerabilities")
    DeviceIotInsightVulnerabilities gatewaysEndpointIdDevicesIotinsightvulnerabilitiesGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/iotinsightvulnerabilities")
    OptionsResponse gatewaysEndpointIdDevicesIotinsightvulnerabilitiesOptions();

    
    /**
     * Unlike the per-device and per-user usage calls, this takes category and range but no
     * resolution query entry.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/devices/managed/usage")
    UsageList gatewaysEndpointIdDevicesManagedUsageGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="category") String category, @Parameter(location="query", name="range") String range);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/managed/usage")
    OptionsResponse gatewaysEndpointIdDevicesManagedUsageOptions();

    
    /**
     * Returns the security policies of all devices in one call, so callers need not loop over the
     * per-device securitypolicy paths.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/devices/securitypolicies")
    SecurityPolicyDevices gatewaysEndpointIdDevicesSecuritypoliciesGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/securitypolicies")
    OptionsResponse gatewaysEndpointIdDevicesSecuritypoliciesOptions();

    
    /**
     * OPTIONS partner of the bulk device state PUT.
     */
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/devices/state")
    OptionsResponse gatewaysEndpointIdDevicesStateOptions();

    
    /**
     * Sends the DeviceStates body for many devices at once. The void return means the reply body
     * is ignored. The v1 path on /v1/gateways/{endpointId}/devices/state takes the same body type.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/devices/state")
    void gatewaysEndpointIdDevicesStatePut(@Parameter(location="path", name="endpointId") String endpointId, DeviceStates states);

    
    /**
     * Gateway-wide UPnP lease read, returning DeviceUpnpLeasesDtos rather than the per-device
     * UpnpLeases type.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/devices/upnpleases")
    DeviceUpnpLeasesDtos gatewaysEndpointIdDevicesUpnpleasesGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/endpoint/{fromEndpointId}")
    OptionsResponse gatewaysEndpointIdEndpointFromEndpointIdOptions();

    
    /**
     * Two gateway ids are placed in the path, endpointId first and fromEndpointId after the
     * literal endpoint segment. No body is sent, and the reply is a request id.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/endpoint/{fromEndpointId}")
    SuccessRequestIdResponse gatewaysEndpointIdEndpointFromEndpointIdPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="fromEndpointId") String fromEndpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/events")
    OptionsResponse gatewaysEndpointIdEventsOptions();

    
    /**
     * POST with a CreateGatewayEventRequest body and a void return, so nothing from the reply
     * reaches the caller.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/events")
    void gatewaysEndpointIdEventsPost(@Parameter(location="path", name="endpointId") String endpointId, CreateGatewayEventRequest event);

    
    /**
     * Read-only; returns a FeaturesAvailable object for the gateway, with no query options.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/featuresavailable")
    FeaturesAvailable gatewaysEndpointIdFeaturesavailableGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/featuresavailable")
    OptionsResponse gatewaysEndpointIdFeaturesavailableOptions();

    
    /**
     * Read-only counterpart that returns FeaturesPolicy for the same gateway id. No write method
     * for this path is declared here.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/featurespolicy")
    FeaturesPolicy gatewaysEndpointIdFeaturespolicyGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/featurespolicy")
    OptionsResponse gatewaysEndpointIdFeaturespolicyOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/firmware/current")
    OptionsResponse gatewaysEndpointIdFirmwareCurrentOptions();

    
    /**
     * Writes under the firmware/current sub-path with UpdateCurrentFirmwareVersionDetails. The
     * satellite firmware PUT reuses this same body type.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/firmware/current")
    SuccessRequestIdResponse gatewaysEndpointIdFirmwareCurrentPut(@Parameter(location="path", name="endpointId") String endpointId, UpdateCurrentFirmwareVersionDetails currentFirmware);

    
    /**
     * Reads firmware details as GetFirmwareVersionDetails. Its write partner below takes a
     * different type, UpdateFirmwareVersionDetails.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/firmware")
    GetFirmwareVersionDetails gatewaysEndpointIdFirmwareGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/firmware")
    OptionsResponse gatewaysEndpointIdFirmwareOptions();

    
    /**
     * PUT on the firmware path itself, separate from the current sub-path above, with its own
     * request type.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/firmware")
    SuccessRequestIdResponse gatewaysEndpointIdFirmwarePut(@Parameter(location="path", name="endpointId") String endpointId, UpdateFirmwareVersionDetails firmware);

    
    /**
     * Fetches one Gateway. The PUT on the same path takes and returns that same type, so a
     * read-modify-write round trip needs no conversion.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}")
    Gateway gatewaysEndpointIdGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    /**
     * Lists groups of a gateway as a Groups object; individual groups are then addressed by name
     * in the paths below.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/groups")
    Groups gatewaysEndpointIdGroupsGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    /**
     * A DELETE that returns a Group rather than a request id or void, so the caller receives a
     * Group object back from the removal.
     */
    @Operation(method = "DELETE", path = "/gateways/{endpointId}/groups/{groupName}")
    Group gatewaysEndpointIdGroupsGroupNameDelete(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="groupName") String groupName);

    
    /**
     * Reads one group addressed by its name placed in the path.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/groups/{groupName}")
    Group gatewaysEndpointIdGroupsGroupNameGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="groupName") String groupName);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/groups/{groupName}")
    OptionsResponse gatewaysEndpointIdGroupsGroupNameOptions();

    
    /**
     * PATCH and PUT on the same group path both take a full Group object as the body. Which fields
     * the service applies for each verb is not decided here.
     */
    @Operation(method = "PATCH", path = "/gateways/{endpointId}/groups/{groupName}")
    Group gatewaysEndpointIdGroupsGroupNamePatch(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="groupName") String groupName, Group group);

    
    /**
     * PUT variant of the group update; like PATCH, it returns the resulting Group.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/groups/{groupName}")
    Group gatewaysEndpointIdGroupsGroupNamePut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="groupName") String groupName, Group group);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/groups")
    OptionsResponse gatewaysEndpointIdGroupsOptions();

    
    /**
     * POST on the groups collection creates a group from the Group body. The name travels inside
     * the body, not in the path.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/groups")
    Group gatewaysEndpointIdGroupsPost(@Parameter(location="path", name="endpointId") String endpointId, Group group);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/groups/shared/parentalcontrols/timelimits/bonus")
    OptionsResponse gatewaysEndpointIdGroupsSharedParentalcontrolsTimelimitsBonusOptions();

    
    /**
     * shared is a literal path segment, not a placeholder, so this always targets that fixed group
     * path. The per-user variant uses the same UpdateBonusRequest body.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/groups/shared/parentalcontrols/timelimits/bonus")
    SuccessRequestIdResponse gatewaysEndpointIdGroupsSharedParentalcontrolsTimelimitsBonusPut(@Parameter(location="path", name="endpointId") String endpointId, UpdateBonusRequest bonus);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/groups/shared/parentalcontrols/websites/add")
    OptionsResponse gatewaysEndpointIdGroupsSharedParentalcontrolsWebsitesAddOptions();

    
    /**
     * Same fixed shared segment with a SiteContentFilter body. Compare the per-user websites/add
     * PUT, which takes the same body type.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/groups/shared/parentalcontrols/websites/add")
    SuccessRequestIdResponse gatewaysEndpointIdGroupsSharedParentalcontrolsWebsitesAddPut(@Parameter(location="path", name="endpointId") String endpointId, SiteContentFilter siteContentFilter);

    
    /**
     * Three query entries follow the path id. For example, ("gw1","c1","r1","p1") yields
     * /gateways/gw1/groups/shared/usage with category=c1, resolution=r1 and range=p1.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/groups/shared/usage")
    UsageDeviceGroupSeries gatewaysEndpointIdGroupsSharedUsageGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="category") String category, @Parameter(location="query", name="resolution") String resolution, @Parameter(location="query", name="range") String range);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/groups/shared/usage")
    OptionsResponse gatewaysEndpointIdGroupsSharedUsageOptions();

    
    /**
     * Addresses a group by its type rather than its name. The types segment keeps this path
     * distinct from /groups/{groupName}.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/groups/types/{groupType}")
    Group gatewaysEndpointIdGroupsTypesGroupTypeGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="groupType") String groupType);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/groups/types/{groupType}")
    OptionsResponse gatewaysEndpointIdGroupsTypesGroupTypeOptions();

    
    /**
     * PUT by group type with a Group body, returning the stored Group like the name-based PUT.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/groups/types/{groupType}")
    Group gatewaysEndpointIdGroupsTypesGroupTypePut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="groupType") String groupType, Group group);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/incidents")
    OptionsResponse gatewaysEndpointIdIncidentsOptions();

    
    /**
     * Creates an incident with a CreateIncidentRequest body. This is one of the few writes with
     * its own reply type, CreateIncidentResponse.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/incidents")
    CreateIncidentResponse gatewaysEndpointIdIncidentsPost(@Parameter(location="path", name="endpointId") String endpointId, CreateIncidentRequest incident);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/iot/device/banner")
    OptionsResponse gatewaysEndpointIdIotDeviceBannerOptions();

    
    /**
     * A POST with no body at all: only endpointId is sent, placed in the path.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/iot/device/banner")
    SuccessRequestIdResponse gatewaysEndpointIdIotDeviceBannerPost(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/iot/mobile/attachpolicy")
    OptionsResponse gatewaysEndpointIdIotMobileAttachpolicyOptions();

    
    /**
     * A PUT with no body. The single path id is the whole input, and a request id comes back.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/iot/mobile/attachpolicy")
    SuccessRequestIdResponse gatewaysEndpointIdIotMobileAttachpolicyPut(@Parameter(location="path", name="endpointId") String endpointId);

    
    /**
     * Reads the gateway-level IoT insight policy. The matching PUT below takes a narrower
     * GatewayIotInsightPolicyFeatureEnablement body, not this whole type.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/iotinsightpolicy")
    GatewayIotInsightPolicy gatewaysEndpointIdIotinsightpolicyGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/iotinsightpolicy")
    OptionsResponse gatewaysEndpointIdIotinsightpolicyOptions();

    
    /**
     * Writes only the feature enablement part of the gateway IoT insight policy.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/iotinsightpolicy")
    SuccessRequestIdResponse gatewaysEndpointIdIotinsightpolicyPut(@Parameter(location="path", name="endpointId") String endpointId, GatewayIotInsightPolicyFeatureEnablement featureEnablement);

    
    /**
     * Reads LicensePolicy, while the write below takes UpdateLicensePolicyRequestDetails, so the
     * two directions use different shapes.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/licensepolicies")
    LicensePolicy gatewaysEndpointIdLicensepoliciesGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/licensepolicies")
    OptionsResponse gatewaysEndpointIdLicensepoliciesOptions();

    
    /**
     * PUT of license policy details for one gateway, returning a request id.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/licensepolicies")
    SuccessRequestIdResponse gatewaysEndpointIdLicensepoliciesPut(@Parameter(location="path", name="endpointId") String endpointId, UpdateLicensePolicyRequestDetails licensePolicy);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/location")
    OptionsResponse gatewaysEndpointIdLocationOptions();

    
    /**
     * Sends an UpdateLocation body for the gateway. Satellites have their own location PUT with
     * UpdateSatelliteLocation.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/location")
    SuccessRequestIdResponse gatewaysEndpointIdLocationPut(@Parameter(location="path", name="endpointId") String endpointId, UpdateLocation location);

    
    /**
     * limit, before and after are all Strings and go into the query as given. The v2 notifications
     * GET takes the same three but returns ArrayOfNotifications.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/notifications")
    Notifications gatewaysEndpointIdNotificationsGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="limit") String limit, @Parameter(location="query", name="before") String before, @Parameter(location="query", name="after") String after);

    
    /**
     * Deletes one notification by id with no body. The v1 interactive notification delete follows
     * the same two-id pattern.
     */
    @Operation(method = "DELETE", path = "/gateways/{endpointId}/notifications/{notificationId}")
    SuccessRequestIdResponse gatewaysEndpointIdNotificationsNotificationIdDelete(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="notificationId") String notificationId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/notifications/{notificationId}")
    OptionsResponse gatewaysEndpointIdNotificationsNotificationIdOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/notifications")
    OptionsResponse gatewaysEndpointIdNotificationsOptions();

    
    /**
     * Read-only online check returning GetGatewayOnlineResponse for the id in the path.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/online")
    GetGatewayOnlineResponse gatewaysEndpointIdOnlineGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/online")
    OptionsResponse gatewaysEndpointIdOnlineOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}")
    OptionsResponse gatewaysEndpointIdOptions();

    
    /**
     * DELETE that carries a PauseInternetExclusionPolicy body and returns void. The PUT on the
     * same path uses the same body type.
     */
    @Operation(method = "DELETE", path = "/gateways/{endpointId}/parentalcontrols/pause/exclusion")
    void gatewaysEndpointIdParentalcontrolsPauseExclusionDelete(@Parameter(location="path", name="endpointId") String endpointId, PauseInternetExclusionPolicy exclusion);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/parentalcontrols/pause/exclusion")
    OptionsResponse gatewaysEndpointIdParentalcontrolsPauseExclusionOptions();

    
    /**
     * Adds or sets the pause exclusion with the same body type used by the DELETE above. The void
     * return drops any reply body.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/parentalcontrols/pause/exclusion")
    void gatewaysEndpointIdParentalcontrolsPauseExclusionPut(@Parameter(location="path", name="endpointId") String endpointId, PauseInternetExclusionPolicy exclusion);

    
    /**
     * Returns GatewayPolicies for one gateway in a single GET with no query options.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/policies")
    GatewayPolicies gatewaysEndpointIdPoliciesGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/policies")
    OptionsResponse gatewaysEndpointIdPoliciesOptions();

    
    /**
     * Reads the gateway's public IP as GetGatewayPublicIpResponse.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/publicip")
    GetGatewayPublicIpResponse gatewaysEndpointIdPublicipGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/publicip")
    OptionsResponse gatewaysEndpointIdPublicipOptions();

    
    /**
     * Takes and returns Gateway, so an object read by the GET on this path can be edited and sent
     * back directly.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}")
    Gateway gatewaysEndpointIdPut(@Parameter(location="path", name="endpointId") String endpointId, Gateway gateway);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/reset")
    OptionsResponse gatewaysEndpointIdResetOptions();

    
    /**
     * POST with no body. Only the gateway id in the path is sent, and a request id is returned.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/reset")
    SuccessRequestIdResponse gatewaysEndpointIdResetPost(@Parameter(location="path", name="endpointId") String endpointId);

    
    /**
     * Reads RouterState; no write method for router_state is declared here.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/router_state")
    RouterState gatewaysEndpointIdRouterStateGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/router_state")
    OptionsResponse gatewaysEndpointIdRouterStateOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/satellites/encrypt")
    OptionsResponse gatewaysEndpointIdSatellitesEncryptOptions();

    
    /**
     * Sends SatelliteCredentials and gets back EncryptedSatelliteCredentials. The conversion
     * happens on the service side, not in this client.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/satellites/encrypt")
    EncryptedSatelliteCredentials gatewaysEndpointIdSatellitesEncryptPost(@Parameter(location="path", name="endpointId") String endpointId, SatelliteCredentials credentials);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/satellites")
    OptionsResponse gatewaysEndpointIdSatellitesOptions();

    
    /**
     * Adds a satellite to the gateway from an AddSatellite body. The AddedSatellite reply is
     * distinct from the request type.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/satellites")
    AddedSatellite gatewaysEndpointIdSatellitesPost(@Parameter(location="path", name="endpointId") String endpointId, AddSatellite satellite);

    
    /**
     * Removes a satellite by its own endpoint id nested under the gateway id. No body is sent.
     */
    @Operation(method = "DELETE", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}")
    SuccessRequestIdResponse gatewaysEndpointIdSatellitesSatelliteEndpointIdDelete(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="satelliteEndpointId") String satelliteEndpointId);

    
    /**
     * Reads satellite details. Both ids are needed, and each binds by name to its placeholder.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}/details")
    SatelliteDetails gatewaysEndpointIdSatellitesSatelliteEndpointIdDetailsGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="satelliteEndpointId") String satelliteEndpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}/details")
    OptionsResponse gatewaysEndpointIdSatellitesSatelliteEndpointIdDetailsOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}/firmware")
    OptionsResponse gatewaysEndpointIdSatellitesSatelliteEndpointIdFirmwareOptions();

    
    /**
     * Reuses UpdateCurrentFirmwareVersionDetails, the same body as the gateway firmware/current
     * PUT, but scoped to one satellite.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}/firmware")
    SuccessRequestIdResponse gatewaysEndpointIdSatellitesSatelliteEndpointIdFirmwarePut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="satelliteEndpointId") String satelliteEndpointId, UpdateCurrentFirmwareVersionDetails firmware);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}/location")
    OptionsResponse gatewaysEndpointIdSatellitesSatelliteEndpointIdLocationOptions();

    
    /**
     * Satellite location uses UpdateSatelliteLocation rather than the gateway's UpdateLocation
     * type.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}/location")
    SuccessRequestIdResponse gatewaysEndpointIdSatellitesSatelliteEndpointIdLocationPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="satelliteEndpointId") String satelliteEndpointId, UpdateSatelliteLocation location);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}")
    OptionsResponse gatewaysEndpointIdSatellitesSatelliteEndpointIdOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}/reboot")
    OptionsResponse gatewaysEndpointIdSatellitesSatelliteEndpointIdRebootOptions();

    
    /**
     * POST with both ids and no body, returning a request id.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}/reboot")
    SuccessRequestIdResponse gatewaysEndpointIdSatellitesSatelliteEndpointIdRebootPost(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="satelliteEndpointId") String satelliteEndpointId);

    
    /**
     * Reads the satellite LED state as the same Led type used for the gateway LED.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}/settings/led")
    Led gatewaysEndpointIdSatellitesSatelliteEndpointIdSettingsLedGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="satelliteEndpointId") String satelliteEndpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}/settings/led")
    OptionsResponse gatewaysEndpointIdSatellitesSatelliteEndpointIdSettingsLedOptions();

    
    /**
     * The body for the satellite LED write is SatelliteOptions, while the GET on the same path
     * returns Led.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/satellites/{satelliteEndpointId}/settings/led")
    SuccessRequestIdResponse gatewaysEndpointIdSatellitesSatelliteEndpointIdSettingsLedPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="satelliteEndpointId") String satelliteEndpointId, SatelliteOptions options);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/satellites/state")
    OptionsResponse gatewaysEndpointIdSatellitesStateOptions();

    
    /**
     * Bulk PUT of SatelliteStates for a gateway. Unlike the void device state PUT, this returns a
     * request id.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/satellites/state")
    SuccessRequestIdResponse gatewaysEndpointIdSatellitesStatePut(@Parameter(location="path", name="endpointId") String endpointId, SatelliteStates states);

    
    /**
     * Gateway-wide security policies, returned as GatewaySecurityPolicy.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/securitypolicies")
    GatewaySecurityPolicy gatewaysEndpointIdSecuritypoliciesGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/securitypolicies")
    OptionsResponse gatewaysEndpointIdSecuritypoliciesOptions();

    
    /**
     * GET and PUT on this path both use DefaultPortPermissionsOptions, so the read result can be
     * edited and sent back unchanged in shape.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/securitypolicy/defaults/portpermissions")
    DefaultPortPermissionsOptions gatewaysEndpointIdSecuritypolicyDefaultsPortpermissionsGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/securitypolicy/defaults/portpermissions")
    OptionsResponse gatewaysEndpointIdSecuritypolicyDefaultsPortpermissionsOptions();

    
    /**
     * Writes the default port permissions using the same type the GET above returns.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/securitypolicy/defaults/portpermissions")
    SuccessRequestIdResponse gatewaysEndpointIdSecuritypolicyDefaultsPortpermissionsPut(@Parameter(location="path", name="endpointId") String endpointId, DefaultPortPermissionsOptions options);

    
    /**
     * Read-only count of malicious site overrides for the gateway.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/securitypolicy/malicioussiteoverride")
    MaliciousSiteOverrideCount gatewaysEndpointIdSecuritypolicyMalicioussiteoverrideGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/securitypolicy/malicioussiteoverride")
    OptionsResponse gatewaysEndpointIdSecuritypolicyMalicioussiteoverrideOptions();

    
    /**
     * Returns the contributors behind the security score; the score itself comes from the sibling
     * securityscore GET.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/securityscore/contributors")
    GatewaySecurityScoreContributors gatewaysEndpointIdSecurityscoreContributorsGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/securityscore/contributors")
    OptionsResponse gatewaysEndpointIdSecurityscoreContributorsOptions();

    
    /**
     * Read-only security score for one gateway.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/securityscore")
    GatewaySecurityScore gatewaysEndpointIdSecurityscoreGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/securityscore")
    OptionsResponse gatewaysEndpointIdSecurityscoreOptions();

    
    /**
     * DhcpDns is used both as the GET reply and as the PUT body on this path.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/dhcp/dns")
    DhcpDns gatewaysEndpointIdSettingsDhcpDnsGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/dhcp/dns")
    OptionsResponse gatewaysEndpointIdSettingsDhcpDnsOptions();

    
    /**
     * PUT of DNS settings with the same DhcpDns type that the GET returns.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/dhcp/dns")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsDhcpDnsPut(@Parameter(location="path", name="endpointId") String endpointId, DhcpDns dns);

    
    /**
     * DELETE with a DhcpDeleteStaticLease body identifying the lease, since the path itself names
     * no lease.
     */
    @Operation(method = "DELETE", path = "/gateways/{endpointId}/settings/dhcp/lease")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsDhcpLeaseDelete(@Parameter(location="path", name="endpointId") String endpointId, DhcpDeleteStaticLease lease);

    
    /**
     * Reads all static leases. Single leases are changed through the body-carrying PUT and DELETE
     * on this same path.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/dhcp/lease")
    DhcpStaticLeases gatewaysEndpointIdSettingsDhcpLeaseGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/dhcp/lease")
    OptionsResponse gatewaysEndpointIdSettingsDhcpLeaseOptions();

    
    /**
     * Adds or updates a static lease from a DhcpUpdateStaticLease body.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/dhcp/lease")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsDhcpLeasePut(@Parameter(location="path", name="endpointId") String endpointId, DhcpUpdateStaticLease lease);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/firewall/portforwarding/{applicationName}")
    OptionsResponse gatewaysEndpointIdSettingsFirewallPortforwardingApplicationNameOptions();

    
    /**
     * applicationName is the first Java argument although {endpointId} comes first in the path.
     * Name-based binding still places each correctly, but a swap at the call site compiles
     * silently.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/firewall/portforwarding/{applicationName}")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsFirewallPortforwardingApplicationNamePut(@Parameter(location="path", name="applicationName") String applicationName, @Parameter(location="path", name="endpointId") String endpointId, PortForwardingRedirectOption portForwarding);

    
    /**
     * DELETE with a PortForwardingRedirectOptionDelete body naming what to remove on the
     * collection path.
     */
    @Operation(method = "DELETE", path = "/gateways/{endpointId}/settings/firewall/portforwarding")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsFirewallPortforwardingDelete(@Parameter(location="path", name="endpointId") String endpointId, PortForwardingRedirectOptionDelete portForwarding);

    
    /**
     * Lists port forwarding rules as PortForwardingRedirectOptions.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/firewall/portforwarding")
    PortForwardingRedirectOptions gatewaysEndpointIdSettingsFirewallPortforwardingGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/firewall/portforwarding")
    OptionsResponse gatewaysEndpointIdSettingsFirewallPortforwardingOptions();

    
    /**
     * POST on the collection with a PortForwardingRedirectOption body; the PUT variant addresses a
     * rule by applicationName in the path.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/settings/firewall/portforwarding")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsFirewallPortforwardingPost(@Parameter(location="path", name="endpointId") String endpointId, PortForwardingRedirectOption portForwarding);

    
    /**
     * The since query value is passed as a String unchanged. The v1 settings GET takes the same
     * query with a V1Settings reply.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings")
    Settings gatewaysEndpointIdSettingsGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="since") String since);

    
    /**
     * Gateway LED read; the PUT below takes the same Led type as its body.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/led")
    Led gatewaysEndpointIdSettingsLedGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/led")
    OptionsResponse gatewaysEndpointIdSettingsLedOptions();

    
    /**
     * Writes the gateway LED with a Led body and returns a request id.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/led")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsLedPut(@Parameter(location="path", name="endpointId") String endpointId, Led led);

    
    /**
     * WAN interface options are read and written with the same NetworkWanInterfaceOptions type.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/network/wan")
    NetworkWanInterfaceOptions gatewaysEndpointIdSettingsNetworkWanGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/network/wan")
    OptionsResponse gatewaysEndpointIdSettingsNetworkWanOptions();

    
    /**
     * PUT with the same type returned by the WAN GET.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/network/wan")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsNetworkWanPut(@Parameter(location="path", name="endpointId") String endpointId, NetworkWanInterfaceOptions options);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings")
    OptionsResponse gatewaysEndpointIdSettingsOptions();

    
    /**
     * POST and PUT on the settings path both take a Settings body and return a request id; the
     * interface treats them alike.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/settings")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsPost(@Parameter(location="path", name="endpointId") String endpointId, Settings settings);

    
    /**
     * PUT counterpart of the settings POST above, with identical argument and return types.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsPut(@Parameter(location="path", name="endpointId") String endpointId, Settings settings);

    
    /**
     * DELETE with no body on the QoS sub-resource.
     */
    @Operation(method = "DELETE", path = "/gateways/{endpointId}/settings/qos")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsQosDelete(@Parameter(location="path", name="endpointId") String endpointId);

    
    /**
     * Reads Qos; the PUT below sends the same type back.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/qos")
    Qos gatewaysEndpointIdSettingsQosGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/qos")
    OptionsResponse gatewaysEndpointIdSettingsQosOptions();

    
    /**
     * Writes QoS with the same Qos type that the GET returns.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/qos")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsQosPut(@Parameter(location="path", name="endpointId") String endpointId, Qos qos);

    
    /**
     * SecurityLevel is both the GET reply and the PUT body.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/securitylevel")
    SecurityLevel gatewaysEndpointIdSettingsSecuritylevelGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/securitylevel")
    OptionsResponse gatewaysEndpointIdSettingsSecuritylevelOptions();

    
    /**
     * PUT of SecurityLevel, returning a request id.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/securitylevel")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsSecuritylevelPut(@Parameter(location="path", name="endpointId") String endpointId, SecurityLevel securityLevel);

    
    /**
     * The return type is fully qualified because a bare System would resolve to java.lang.System,
     * which every Java file imports implicitly.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/system")
    com.lanretro.rover.cloud.model.System gatewaysEndpointIdSettingsSystemGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/system")
    OptionsResponse gatewaysEndpointIdSettingsSystemOptions();

    
    /**
     * Same fully qualified model System as the body. A plain System here would refer to the
     * java.lang class.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/system")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsSystemPut(@Parameter(location="path", name="endpointId") String endpointId, com.lanretro.rover.cloud.model.System system);

    
    /**
     * UpnpdOptions serves as both the GET reply and the PUT body.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/upnpd")
    UpnpdOptions gatewaysEndpointIdSettingsUpnpdGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/upnpd")
    OptionsResponse gatewaysEndpointIdSettingsUpnpdOptions();

    
    /**
     * Writes UPnP daemon options with the same type the GET returns.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/upnpd")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsUpnpdPut(@Parameter(location="path", name="endpointId") String endpointId, UpnpdOptions options);

    
    /**
     * USB printer sharing uses UsbPrinterSharingOptions in both directions.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/usbprintersharing")
    UsbPrinterSharingOptions gatewaysEndpointIdSettingsUsbprintersharingGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/usbprintersharing")
    OptionsResponse gatewaysEndpointIdSettingsUsbprintersharingOptions();

    
    /**
     * PUT with the same options type returned by the GET above.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/usbprintersharing")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsUsbprintersharingPut(@Parameter(location="path", name="endpointId") String endpointId, UsbPrinterSharingOptions options);

    
    /**
     * deviceName is a path placeholder, so the value given is inserted as a path segment.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/wireless/devices/{deviceName}")
    WirelessDeviceOptions gatewaysEndpointIdSettingsWirelessDevicesDeviceNameGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceName") String deviceName);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/wireless/devices/{deviceName}")
    OptionsResponse gatewaysEndpointIdSettingsWirelessDevicesDeviceNameOptions();

    
    /**
     * Writes WirelessDeviceOptions for the named wireless device; GET and PUT share the type.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/wireless/devices/{deviceName}")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsWirelessDevicesDeviceNamePut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="deviceName") String deviceName, WirelessDeviceOptions options);

    
    /**
     * Reads all wireless interfaces; the PUT on this path sends the whole WirelessInterfaceOptions
     * back.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/wireless/interfaces")
    WirelessInterfaceOptions gatewaysEndpointIdSettingsWirelessInterfacesGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/wireless/interfaces/guest/all/duration")
    OptionsResponse gatewaysEndpointIdSettingsWirelessInterfacesGuestAllDurationOptions();

    
    /**
     * guest and all are literal segments, so this always addresses the same fixed guest path with
     * a WirelessInterfaceDuration body.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/wireless/interfaces/guest/all/duration")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsWirelessInterfacesGuestAllDurationPut(@Parameter(location="path", name="endpointId") String endpointId, WirelessInterfaceDuration duration);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/wireless/interfaces/guest/all/enabled")
    OptionsResponse gatewaysEndpointIdSettingsWirelessInterfacesGuestAllEnabledOptions();

    
    /**
     * Toggles the guest interfaces through the fixed guest/all path with a
     * WirelessInterfaceEnabled body.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/wireless/interfaces/guest/all/enabled")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsWirelessInterfacesGuestAllEnabledPut(@Parameter(location="path", name="endpointId") String endpointId, WirelessInterfaceEnabled enabled);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/wireless/interfaces/guest/all/ssidpassword")
    OptionsResponse gatewaysEndpointIdSettingsWirelessInterfacesGuestAllSsidpasswordOptions();

    
    /**
     * Guest SSID and password change on the fixed guest/all path, using WirelessInterfaceGuest
     * rather than the WirelessInterfaceMain body used for other interfaces.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/wireless/interfaces/guest/all/ssidpassword")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsWirelessInterfacesGuestAllSsidpasswordPut(@Parameter(location="path", name="endpointId") String endpointId, WirelessInterfaceGuest guest);

    
    /**
     * interfaceName fills a placeholder, returning one WirelessInterfaceOption; the plural type is
     * used for the whole list.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/settings/wireless/interfaces/{interfaceName}")
    WirelessInterfaceOption gatewaysEndpointIdSettingsWirelessInterfacesInterfaceNameGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="interfaceName") String interfaceName);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/wireless/interfaces/{interfaceName}")
    OptionsResponse gatewaysEndpointIdSettingsWirelessInterfacesInterfaceNameOptions();

    
    /**
     * PUT of one interface's WirelessInterfaceOption, addressed by name in the path.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/wireless/interfaces/{interfaceName}")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsWirelessInterfacesInterfaceNamePut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="interfaceName") String interfaceName, WirelessInterfaceOption option);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/wireless/interfaces/{interfaceName}/ssidpassword")
    OptionsResponse gatewaysEndpointIdSettingsWirelessInterfacesInterfaceNameSsidpasswordOptions();

    
    /**
     * Per-interface SSID and password change. It takes the same WirelessInterfaceMain body as the
     * main/all variant but names a single interface.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/wireless/interfaces/{interfaceName}/ssidpassword")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsWirelessInterfacesInterfaceNameSsidpasswordPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="interfaceName") String interfaceName, WirelessInterfaceMain main);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/wireless/interfaces/main/all/ssidpassword")
    OptionsResponse gatewaysEndpointIdSettingsWirelessInterfacesMainAllSsidpasswordOptions();

    
    /**
     * main and all are literal segments, so this targets the fixed main path with a
     * WirelessInterfaceMain body.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/wireless/interfaces/main/all/ssidpassword")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsWirelessInterfacesMainAllSsidpasswordPut(@Parameter(location="path", name="endpointId") String endpointId, WirelessInterfaceMain main);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/settings/wireless/interfaces")
    OptionsResponse gatewaysEndpointIdSettingsWirelessInterfacesOptions();

    
    /**
     * Sends the full WirelessInterfaceOptions list in one PUT.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/settings/wireless/interfaces")
    SuccessRequestIdResponse gatewaysEndpointIdSettingsWirelessInterfacesPut(@Parameter(location="path", name="endpointId") String endpointId, WirelessInterfaceOptions options);

    
    /**
     * Read-only GatewayStatus for one gateway.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/status")
    GatewayStatus gatewaysEndpointIdStatusGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/status")
    OptionsResponse gatewaysEndpointIdStatusOptions();

    
    /**
     * Read-only ThreatCount; detailed records come from the threatsblocked GET with its query
     * filters.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/threatcount")
    ThreatCount gatewaysEndpointIdThreatcountGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/threatcount")
    OptionsResponse gatewaysEndpointIdThreatcountOptions();

    
    /**
     * since and type are optional-looking String query entries passed through as given, alongside
     * the path id.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/threatsblocked")
    ThreatsBlockedDetails gatewaysEndpointIdThreatsblockedGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="since") String since, @Parameter(location="query", name="type") String type);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/threatsblocked")
    OptionsResponse gatewaysEndpointIdThreatsblockedOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/uptime")
    OptionsResponse gatewaysEndpointIdUptimeOptions();

    
    /**
     * Reports uptime with an UpdateUptime body and returns a request id.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/uptime")
    SuccessRequestIdResponse gatewaysEndpointIdUptimePut(@Parameter(location="path", name="endpointId") String endpointId, UpdateUptime uptime);

    
    /**
     * Lists users of a gateway; single users are addressed by userId below.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/users")
    Users gatewaysEndpointIdUsersGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/users")
    OptionsResponse gatewaysEndpointIdUsersOptions();

    
    /**
     * Creates a user from a User body and returns a User.
     */
    @Operation(method = "POST", path = "/gateways/{endpointId}/users")
    User gatewaysEndpointIdUsersPost(@Parameter(location="path", name="endpointId") String endpointId, User user);

    
    /**
     * Three String query entries follow the path id; see the shared usage call for the same trio
     * of category, resolution and range.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/users/usage")
    UsageList gatewaysEndpointIdUsersUsageGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="category") String category, @Parameter(location="query", name="resolution") String resolution, @Parameter(location="query", name="range") String range);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/users/usage")
    OptionsResponse gatewaysEndpointIdUsersUsageOptions();

    
    /**
     * DELETE with no body and a void return, so no request id is available afterwards.
     */
    @Operation(method = "DELETE", path = "/gateways/{endpointId}/users/{userId}")
    void gatewaysEndpointIdUsersUserIdDelete(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="userId") String userId);

    
    /**
     * Reads one user by both ids.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/users/{userId}")
    User gatewaysEndpointIdUsersUserIdGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="userId") String userId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/users/{userId}")
    OptionsResponse gatewaysEndpointIdUsersUserIdOptions();

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/users/{userId}/parentalcontrols/timelimits/bonus")
    OptionsResponse gatewaysEndpointIdUsersUserIdParentalcontrolsTimelimitsBonusOptions();

    
    /**
     * Per-user bonus with the same UpdateBonusRequest body as the shared group variant, addressed
     * by userId.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/users/{userId}/parentalcontrols/timelimits/bonus")
    SuccessRequestIdResponse gatewaysEndpointIdUsersUserIdParentalcontrolsTimelimitsBonusPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="userId") String userId, UpdateBonusRequest bonus);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/users/{userId}/parentalcontrols/websites/add")
    OptionsResponse gatewaysEndpointIdUsersUserIdParentalcontrolsWebsitesAddOptions();

    
    /**
     * Per-user website addition using the same SiteContentFilter body as the shared group path.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/users/{userId}/parentalcontrols/websites/add")
    SuccessRequestIdResponse gatewaysEndpointIdUsersUserIdParentalcontrolsWebsitesAddPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="userId") String userId, SiteContentFilter siteContentFilter);

    
    /**
     * PUT with a User body that replies with the stored User.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/users/{userId}")
    User gatewaysEndpointIdUsersUserIdPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="userId") String userId, User user);

    
    /**
     * Reads a user's time filter as Time.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/users/{userId}/timefilter")
    Time gatewaysEndpointIdUsersUserIdTimefilterGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="userId") String userId);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/users/{userId}/timefilter")
    OptionsResponse gatewaysEndpointIdUsersUserIdTimefilterOptions();

    
    /**
     * Sends a Time body but returns User, so the caller gets the whole user back after changing
     * only its time filter.
     */
    @Operation(method = "PUT", path = "/gateways/{endpointId}/users/{userId}/timefilter")
    User gatewaysEndpointIdUsersUserIdTimefilterPut(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="userId") String userId, Time time);

    
    /**
     * category sits between endpointId and userId in the argument list. Binding is by name, so the
     * path still gets endpointId and userId in template order.
     */
    @Operation(method = "GET", path = "/gateways/{endpointId}/users/{userId}/usage")
    UsageDeviceGroupSeries gatewaysEndpointIdUsersUserIdUsageGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="category") String category, @Parameter(location="path", name="userId") String userId, @Parameter(location="query", name="resolution") String resolution, @Parameter(location="query", name="range") String range);

    
    @Operation(method = "OPTIONS", path = "/gateways/{endpointId}/users/{userId}/usage")
    OptionsResponse gatewaysEndpointIdUsersUserIdUsageOptions();

    
    /**
     * hsn is a literal segment, and wanMac is placed into the path as the lookup key instead of a
     * gateway id.
     */
    @Operation(method = "GET", path = "/gateways/hsn/{wanMac}")
    RouterHsn gatewaysHsnWanMacGet(@Parameter(location="path", name="wanMac") String wanMac);

    
    @Operation(method = "OPTIONS", path = "/gateways/hsn/{wanMac}")
    OptionsResponse gatewaysHsnWanMacOptions();

    
    /**
     * Keyed by productSerialNumber in the path rather than by a gateway or user id.
     */
    @Operation(method = "GET", path = "/liveupdateMetadata/{productSerialNumber}")
    LiveupdateMetadata liveupdateMetadataProductSerialNumberGet(@Parameter(location="path", name="productSerialNumber") String productSerialNumber);

    
    @Operation(method = "OPTIONS", path = "/liveupdateMetadata/{productSerialNumber}")
    OptionsResponse liveupdateMetadataProductSerialNumberOptions();

    
    @Operation(method = "OPTIONS", path = "/login")
    OptionsResponse loginOptions();

    
    /**
     * Takes only a LoginRequest body, with no path or query parameters, and returns
     * EntityIdentityResponse.
     */
    @Operation(method = "POST", path = "/login")
    EntityIdentityResponse loginPost(LoginRequest login);

    
    @Operation(method = "OPTIONS", path = "/metrics")
    OptionsResponse metricsOptions();

    
    /**
     * Body-only PUT with no path parameters; the Metrics object is the whole request.
     */
    @Operation(method = "PUT", path = "/metrics")
    SuccessRequestIdResponse metricsPut(Metrics metrics);

    
    @Operation(method = "OPTIONS", path = "/mobile/diagnostics/{userId}")
    OptionsResponse mobileDiagnosticsUserIdOptions();

    
    /**
     * Has no body: userId fills the path, and platform and log both travel as query entries, so
     * the log text is carried in the URL.
     */
    @Operation(method = "POST", path = "/mobile/diagnostics/{userId}")
    PostMobileDiagnosticsResponse mobileDiagnosticsUserIdPost(@Parameter(location="path", name="userId") String userId, @Parameter(location="query", name="platform") String platform, @Parameter(location="query", name="log") String log);

    
    /**
     * Global read with no arguments; not tied to any gateway.
     */
    @Operation(method = "GET", path = "/settings/dnsservers")
    DnsServers settingsDnsserversGet();

    
    /**
     * Global read of the available wireless channels. The per-gateway v1 wirelesschannels GET
     * returns WirelessDeviceChannels instead.
     */
    @Operation(method = "GET", path = "/settings/wireless/channels")
    WirelessChannelsList settingsWirelessChannelsGet();

    
    /**
     * Under /system but still keyed by endpointId in the path.
     */
    @Operation(method = "GET", path = "/system/{endpointId}/region")
    Region systemEndpointIdRegionGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/system/{endpointId}/region")
    OptionsResponse systemEndpointIdRegionOptions();

    
    /**
     * No arguments; reads the service's SecondsSinceEpoch value.
     */
    @Operation(method = "GET", path = "/system/secondssinceepoch")
    SecondsSinceEpoch systemSecondssinceepochGet();

    
    @Operation(method = "OPTIONS", path = "/system/secondssinceepoch")
    OptionsResponse systemSecondssinceepochOptions();

    
    /**
     * No arguments; returns the Timezone list.
     */
    @Operation(method = "GET", path = "/system/timezones")
    Timezone systemTimezonesGet();

    
    @Operation(method = "OPTIONS", path = "/system/timezones")
    OptionsResponse systemTimezonesOptions();

    
    /**
     * Returns UiParentalControls; the v1 preset GET returns a different type,
     * ParentalControlsPresets.
     */
    @Operation(method = "GET", path = "/users/preset")
    UiParentalControls usersPresetGet();

    
    @Operation(method = "OPTIONS", path = "/users/preset")
    OptionsResponse usersPresetOptions();

    
    /**
     * DELETE and PUT on this path both send an Arn body and return void, so the reply body is
     * dropped.
     */
    @Operation(method = "DELETE", path = "/users/{userId}/arn")
    void usersUserIdArnDelete(@Parameter(location="path", name="userId") String userId, Arn arn);

    
    @Operation(method = "OPTIONS", path = "/users/{userId}/arn")
    OptionsResponse usersUserIdArnOptions();

    
    /**
     * Registers the Arn for the user; the v1 variant takes ArnRegistration instead.
     */
    @Operation(method = "PUT", path = "/users/{userId}/arn")
    void usersUserIdArnPut(@Parameter(location="path", name="userId") String userId, Arn arn);

    
    /**
     * Returns the gateway ids linked to a user; these ids are the endpointId values the gateway
     * methods expect.
     */
    @Operation(method = "GET", path = "/users/{userId}/gateways")
    UserGatewayIds usersUserIdGatewaysGet(@Parameter(location="path", name="userId") String userId);

    
    @Operation(method = "OPTIONS", path = "/users/{userId}/gateways")
    OptionsResponse usersUserIdGatewaysOptions();

    
    /**
     * Read-only License for the user id in the path.
     */
    @Operation(method = "GET", path = "/users/{userId}/license")
    License usersUserIdLicenseGet(@Parameter(location="path", name="userId") String userId);

    
    @Operation(method = "OPTIONS", path = "/users/{userId}/license")
    OptionsResponse usersUserIdLicenseOptions();

    
    /**
     * Read-only RestoreHistoryList for the user.
     */
    @Operation(method = "GET", path = "/users/{userId}/restorehistory")
    RestoreHistoryList usersUserIdRestorehistoryGet(@Parameter(location="path", name="userId") String userId);

    
    @Operation(method = "OPTIONS", path = "/users/{userId}/restorehistory")
    OptionsResponse usersUserIdRestorehistoryOptions();

    
    /**
     * UserSettings is used both as the GET reply and as the PUT body and reply.
     */
    @Operation(method = "GET", path = "/users/{userId}/settings")
    UserSettings usersUserIdSettingsGet(@Parameter(location="path", name="userId") String userId);

    
    @Operation(method = "OPTIONS", path = "/users/{userId}/settings")
    OptionsResponse usersUserIdSettingsOptions();

    
    /**
     * PUT returns the stored UserSettings rather than a request id.
     */
    @Operation(method = "PUT", path = "/users/{userId}/settings")
    UserSettings usersUserIdSettingsPut(@Parameter(location="path", name="userId") String userId, UserSettings settings);

    
    /**
     * limit and createdAfter are Strings passed as query entries. The v2 activities GET takes the
     * same pair but returns ArrayOfActivities.
     */
    @Operation(method = "GET", path = "/v1/gateways/{endpointId}/activities")
    Activities v1GatewaysEndpointIdActivitiesGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="limit") String limit, @Parameter(location="query", name="createdAfter") String createdAfter);

    
    @Operation(method = "OPTIONS", path = "/v1/gateways/{endpointId}/activities")
    OptionsResponse v1GatewaysEndpointIdActivitiesOptions();

    
    /**
     * The v1 device list returns V1Devices, unlike the unversioned list's Devices.
     */
    @Operation(method = "GET", path = "/v1/gateways/{endpointId}/devices")
    V1Devices v1GatewaysEndpointIdDevicesGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/v1/gateways/{endpointId}/devices")
    OptionsResponse v1GatewaysEndpointIdDevicesOptions();

    
    @Operation(method = "OPTIONS", path = "/v1/gateways/{endpointId}/devices/state")
    OptionsResponse v1GatewaysEndpointIdDevicesStateOptions();

    
    /**
     * Same DeviceStates body and void return as the unversioned bulk state PUT, on the v1 path.
     */
    @Operation(method = "PUT", path = "/v1/gateways/{endpointId}/devices/state")
    void v1GatewaysEndpointIdDevicesStatePut(@Parameter(location="path", name="endpointId") String endpointId, DeviceStates states);

    
    /**
     * The v1 gateway GET returns Gateways, whereas the unversioned GET returns a single Gateway.
     */
    @Operation(method = "GET", path = "/v1/gateways/{endpointId}")
    Gateways v1GatewaysEndpointIdGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    /**
     * Takes only the path id; the v2 variant returns the same Notifications type.
     */
    @Operation(method = "GET", path = "/v1/gateways/{endpointId}/interactivenotifications")
    Notifications v1GatewaysEndpointIdInteractivenotificationsGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    /**
     * Deletes one interactive notification by id; no body is sent.
     */
    @Operation(method = "DELETE", path = "/v1/gateways/{endpointId}/interactivenotifications/{notificationId}")
    SuccessRequestIdResponse v1GatewaysEndpointIdInteractivenotificationsNotificationIdDelete(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="path", name="notificationId") String notificationId);

    
    @Operation(method = "OPTIONS", path = "/v1/gateways/{endpointId}/interactivenotifications/{notificationId}")
    OptionsResponse v1GatewaysEndpointIdInteractivenotificationsNotificationIdOptions();

    
    @Operation(method = "OPTIONS", path = "/v1/gateways/{endpointId}/interactivenotifications")
    OptionsResponse v1GatewaysEndpointIdInteractivenotificationsOptions();

    
    @Operation(method = "OPTIONS", path = "/v1/gateways/{endpointId}")
    OptionsResponse v1GatewaysEndpointIdOptions();

    
    /**
     * Reads V1ParentalControls; the PUT below takes this same type as its body.
     */
    @Operation(method = "GET", path = "/v1/gateways/{endpointId}/parentalcontrols")
    V1ParentalControls v1GatewaysEndpointIdParentalcontrolsGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/v1/gateways/{endpointId}/parentalcontrols")
    OptionsResponse v1GatewaysEndpointIdParentalcontrolsOptions();

    
    /**
     * Sends V1ParentalControls and receives V1UpdatedParentalControls, so the request and reply
     * shapes differ.
     */
    @Operation(method = "PUT", path = "/v1/gateways/{endpointId}/parentalcontrols")
    V1UpdatedParentalControls v1GatewaysEndpointIdParentalcontrolsPut(@Parameter(location="path", name="endpointId") String endpointId, V1ParentalControls parentalControls);

    
    /**
     * The since query value goes through unchanged, as in the unversioned settings GET.
     */
    @Operation(method = "GET", path = "/v1/gateways/{endpointId}/settings")
    V1Settings v1GatewaysEndpointIdSettingsGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="since") String since);

    
    @Operation(method = "OPTIONS", path = "/v1/gateways/{endpointId}/settings")
    OptionsResponse v1GatewaysEndpointIdSettingsOptions();

    
    /**
     * Per-gateway channels as WirelessDeviceChannels, distinct from the global channel list.
     */
    @Operation(method = "GET", path = "/v1/gateways/{endpointId}/wirelesschannels")
    WirelessDeviceChannels v1GatewaysEndpointIdWirelesschannelsGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/v1/gateways/{endpointId}/wirelesschannels")
    OptionsResponse v1GatewaysEndpointIdWirelesschannelsOptions();

    
    /**
     * No arguments; returns ParentalControlsPresets.
     */
    @Operation(method = "GET", path = "/v1/users/preset")
    ParentalControlsPresets v1UsersPresetGet();

    
    @Operation(method = "OPTIONS", path = "/v1/users/{userId}/arn")
    OptionsResponse v1UsersUserIdArnOptions();

    
    /**
     * Void PUT with an ArnRegistration body, the v1 form of the Arn registration.
     */
    @Operation(method = "PUT", path = "/v1/users/{userId}/arn")
    void v1UsersUserIdArnPut(@Parameter(location="path", name="userId") String userId, ArnRegistration arn);

    
    /**
     * Same limit and createdAfter query entries as v1, with an ArrayOfActivities reply.
     */
    @Operation(method = "GET", path = "/v2/gateways/{endpointId}/activities")
    ArrayOfActivities v2GatewaysEndpointIdActivitiesGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="limit") String limit, @Parameter(location="query", name="createdAfter") String createdAfter);

    
    @Operation(method = "OPTIONS", path = "/v2/gateways/{endpointId}/activities")
    OptionsResponse v2GatewaysEndpointIdActivitiesOptions();

    
    /**
     * v2 interactive notifications still return the same Notifications type as v1.
     */
    @Operation(method = "GET", path = "/v2/gateways/{endpointId}/interactivenotifications")
    Notifications v2GatewaysEndpointIdInteractivenotificationsGet(@Parameter(location="path", name="endpointId") String endpointId);

    
    @Operation(method = "OPTIONS", path = "/v2/gateways/{endpointId}/interactivenotifications")
    OptionsResponse v2GatewaysEndpointIdInteractivenotificationsOptions();

    
    /**
     * Same limit, before and after query entries as the unversioned notifications GET, but with an
     * ArrayOfNotifications reply.
     */
    @Operation(method = "GET", path = "/v2/gateways/{endpointId}/notifications")
    ArrayOfNotifications v2GatewaysEndpointIdNotificationsGet(@Parameter(location="path", name="endpointId") String endpointId, @Parameter(location="query", name="limit") String limit, @Parameter(location="query", name="before") String before, @Parameter(location="query", name="after") String after);

    
    /**
     * Last OPTIONS method; like the others, it takes no arguments and maps its reply into
     * OptionsResponse.
     */
    @Operation(method = "OPTIONS", path = "/v2/gateways/{endpointId}/notifications")
    OptionsResponse v2GatewaysEndpointIdNotificationsOptions();

}
